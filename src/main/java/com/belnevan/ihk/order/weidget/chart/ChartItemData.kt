/*
 * Common shape for chart entries: a text label plus a numeric value.
 */
package com.belnevan.ihk.order.weidget.chart

interface ChartItemData {
    val content: String
    val num: Number
}
