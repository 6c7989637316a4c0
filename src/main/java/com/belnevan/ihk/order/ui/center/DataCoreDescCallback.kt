/*
 * Diff rules for core-indicator description entries: entries match by title, and equals decides
 * whether an entry with the same title is rebound.
 */
package com.belnevan.ihk.order.ui.center

import androidx.recyclerview.widget.DiffUtil

import com.belnevan.ihk.order.bean.DataCoreDesc

val DATA_CORE_DESC_ITEM_CALL_BACK = object : DiffUtil.ItemCallback<DataCoreDesc>() {
    override fun areItemsTheSame(oldItem: DataCoreDesc, newItem: DataCoreDesc) = oldItem.title == newItem.title
    override fun areContentsTheSame(oldItem: DataCoreDesc, newItem: DataCoreDesc) = oldItem == newItem
}
