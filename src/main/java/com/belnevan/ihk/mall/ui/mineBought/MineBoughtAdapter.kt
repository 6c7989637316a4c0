/*
 * Binds each bought record to a list row showing time, order number, goods total, freight and
 * overall amount, and passes row taps to the caller's onClick. Items come through
 * CommonPagingDataAdapter, diffed with BOUGHT_RECORD_ITEM_CALLBACK.
 */
package com.belnevan.ihk.mall.ui.mineBought

import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.mall.databinding.MallItemMineBoughtBinding
import com.belnevan.ihk.mall.model.BOUGHT_RECORD_ITEM_CALLBACK
import com.belnevan.ihk.mall.model.BoughtRecord
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.weidget.rv.CommonPagingDataAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class MineBoughtAdapter(private val onClick: (BoughtRecord) -> Unit) :
    CommonPagingDataAdapter<BoughtRecord, MallItemMineBoughtBinding>(BOUGHT_RECORD_ITEM_CALLBACK) {

    override fun MallItemMineBoughtBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: BoughtRecord?,
    ) {
        // A null element leaves the row with whatever was bound to it before.
        element ?: return
        tvOrderTime.text = element.createTimestamp.run {
            YYYY_MM_DD_HH_MM_SS_3.format(this)
        }
        tvOrderNum.text = element.orderNo
        // The goods total is total money minus freight, computed in BigDecimal. For example, 120.5
        // minus 10.5 gives 110.0 before format().
        tvTotalPrice.text = element.totalMoney.toBigDecimal().minus(element.totalFreight.toBigDecimal()).format()
        tvFreight.text = element.totalFreight.toString()
        tvTotalAmount.text = element.totalMoney.toString()
        root.setOnClickListener {
            onClick(element)
        }
    }
}
