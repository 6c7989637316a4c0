/*
 * Bar entry pairing a text label with a numeric value.
 */
package com.belnevan.ihk.order.weidget.chart

data class BarChartItem(
    override val content: String,
    override val num: Number
) : ChartItemData
