/*
 * Diff rules for chart entries: entries with the same title count as one item, and equals decides
 * whether that item is rebound.
 */
package com.belnevan.ihk.order.weidget.chart

import androidx.recyclerview.widget.DiffUtil

val CHART_DATA_ITEM_CALLBACK = object : DiffUtil.ItemCallback<ChartData>() {
    override fun areItemsTheSame(oldItem: ChartData, newItem: ChartData) = oldItem.title == newItem.title
    override fun areContentsTheSame(oldItem: ChartData, newItem: ChartData) = oldItem == newItem
}
