/*
 * Pairs an integer hardware status with its negotiation list, and supplies a DiffUtil callback
 * that a list adapter can use to diff Negotiation entries.
 */
package com.belnevan.ihk.mall.model

import androidx.recyclerview.widget.DiffUtil

data class HardwareAfterSaleRecordResult(
    val hardwareStatus: Int,
    val negotiations: List<Negotiation>,
)

val NEGOTIATION_ITEM_CALLBACK = object : DiffUtil.ItemCallback<Negotiation>() {
    override fun areItemsTheSame(oldItem: Negotiation, newItem: Negotiation): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Negotiation, newItem: Negotiation): Boolean {
        return oldItem.createTimestamp == newItem.createTimestamp
    }
}
