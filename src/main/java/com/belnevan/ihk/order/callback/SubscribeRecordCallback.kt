/*
 * Diff rules for subscribe records: two rows are the same record when their ids match, and a row
 * is rebound only when equals reports that the record changed.
 */
package com.belnevan.ihk.order.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.order.model.SubscribeRecord

class SubscribeRecordCallback : DiffUtil.ItemCallback<SubscribeRecord>() {
    override fun areItemsTheSame(oldItem: SubscribeRecord, newItem: SubscribeRecord): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SubscribeRecord, newItem: SubscribeRecord): Boolean {
        return oldItem == newItem
    }
}
