package com.belnevan.ihk.order.weidget.chart

/**
 * Pie entry carrying des in addition to the shared label and value.
 */
data class PieChartItem(
    override val content: String, override val num: Number, val des: String
) : ChartItemData
