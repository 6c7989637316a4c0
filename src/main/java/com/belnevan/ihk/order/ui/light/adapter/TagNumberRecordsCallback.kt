package com.belnevan.ihk.order.ui.light.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.light.TagNumberRecords

class TagNumberRecordsCallback : DiffUtil.ItemCallback<TagNumberRecords>() {
    override fun areItemsTheSame(oldItem: TagNumberRecords, newItem: TagNumberRecords): Boolean {
        // Rows are matched by id, so a newly selected tag number updates in place.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TagNumberRecords, newItem: TagNumberRecords): Boolean {
        return oldItem == newItem
    }
}
