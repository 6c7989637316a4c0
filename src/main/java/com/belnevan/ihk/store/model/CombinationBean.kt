/*
 * Parcelable goods combination type holding a nullable goods list plus creation, update and
 * deletion-flag metadata.
 */
package com.belnevan.ihk.store.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CombinationBean(
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val goodsCombinations: List<Goods>?,
    val id: Long,
    val typeId: Int,
    val typeName: String,
    val updateBy: String,
    val updateTime: String
) : Parcelable
