/*
 * Groups a title with a list of chart entries of any item kind.
 */
package com.belnevan.ihk.order.weidget.chart

data class ChartData(val title: String, val items: List<ChartItemData>)
