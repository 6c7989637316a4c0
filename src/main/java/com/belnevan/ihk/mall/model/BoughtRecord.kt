/*
 * Carries one purchase order as a Parcelable and supplies a DiffUtil callback for list updates.
 */
package com.belnevan.ihk.mall.model

import androidx.recyclerview.widget.DiffUtil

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

val BOUGHT_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<BoughtRecord>() {
    // Matching by orderNo alone lets a record with changed totals be rebound in place, not
    // reinserted.
    override fun areItemsTheSame(oldItem: BoughtRecord, newItem: BoughtRecord): Boolean = oldItem.orderNo == newItem.orderNo

    override fun areContentsTheSame(oldItem: BoughtRecord, newItem: BoughtRecord): Boolean = oldItem == newItem
}
