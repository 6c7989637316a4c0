/*
 * Parcelable pair of an id and a child-area or table name.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrintAreaRecord(
    val id: Long,
    val childAreaName: String //子区域名称 / 或桌台名
) : Parcelable
