package com.belnevan.ihk.mall.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoughtRecord(
    val createTime: String,
    val createTimestamp: Long,
    val orderNo: String,
    val totalFreight: Double,
    val totalMoney: Double,
) : Parcelable
