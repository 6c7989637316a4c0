/*
 * Diff rules for tag number records: rows are matched by id, so a record that changes keeps its
 * position, and it is rebound only when equals returns false.
 */
package com.belnevan.ihk.order.ui.light.adapter

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.model.light.TagNumberRecords

class TagNumberRecordsCallback : DiffUtil.ItemCallback<TagNumberRecords>() {
    override fun areItemsTheSame(oldItem: TagNumberRecords, newItem: TagNumberRecords): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TagNumberRecords, newItem: TagNumberRecords): Boolean {
        return oldItem == newItem
    }
}
