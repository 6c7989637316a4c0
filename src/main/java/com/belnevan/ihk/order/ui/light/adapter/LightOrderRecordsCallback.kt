/*
 * Diff rules for light order records: rows are matched by id, so a record that changes keeps its
 * position, and it is rebound only when equals returns false.
 */
package com.belnevan.ihk.order.ui.light.adapter

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.model.light.LightOrderRecords

class LightOrderRecordsCallback : DiffUtil.ItemCallback<LightOrderRecords>() {
    override fun areItemsTheSame(oldItem: LightOrderRecords, newItem: LightOrderRecords): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LightOrderRecords, newItem: LightOrderRecords): Boolean {
        return oldItem == newItem
    }
}
