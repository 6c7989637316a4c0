/*
 * Parcelable data class for one table area: its name, owner, audit fields, ordering, seats and
 * default-area flag.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor, so Seat must also be parcelable.
 */
@Parcelize
data class TableAreaResult(
    val areaName: String,
    val businessId: Long,
    val createBy: String,
    val createTime: Long,
    val delFlag: Int,
    val id: Int,
    var seatList: MutableList<Seat> = mutableListOf(),
    val seq: Int,
    val updateBy: String,
    val updateTime: Long,
    val defaultArea: Int=0 // 0 非默认区域  1是
) : Parcelable
