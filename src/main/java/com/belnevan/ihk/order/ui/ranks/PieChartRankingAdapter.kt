/*
 * Binds each ChartData row to a pie chart view, using CHART_DATA_ITEM_CALLBACK to diff the
 * submitted lists. The hole flag is fixed for the whole adapter at construction.
 */
package com.belnevan.ihk.order.ui.ranks

import com.belnevan.ihk.order.databinding.OrderItemRankingPieChartBinding
import com.belnevan.ihk.order.weidget.chart.CHART_DATA_ITEM_CALLBACK
import com.belnevan.ihk.order.weidget.chart.ChartData
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class PieChartRankingAdapter(private val hole: Boolean = false) :
    CommonAdapter<ChartData, OrderItemRankingPieChartBinding>(CHART_DATA_ITEM_CALLBACK) {

    override fun OrderItemRankingPieChartBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: ChartData?
    ) {
        // Null elements are skipped without touching the chart.
        if (element == null) return
        chart.hole = hole
        chart.submitData(element)
    }

}
