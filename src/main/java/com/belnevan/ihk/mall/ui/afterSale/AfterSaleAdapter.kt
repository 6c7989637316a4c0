/*
 * Binds after-sale negotiation entries into list rows, showing each entry's name, content and
 * creation time; NEGOTIATION_ITEM_CALLBACK is passed to the CommonAdapter base.
 */
package com.belnevan.ihk.mall.ui.afterSale

import com.belnevan.ihk.mall.databinding.MallItemAfterSaleBinding
import com.belnevan.ihk.mall.model.NEGOTIATION_ITEM_CALLBACK
import com.belnevan.ihk.mall.model.Negotiation
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class AfterSaleAdapter: CommonAdapter<Negotiation, MallItemAfterSaleBinding>(NEGOTIATION_ITEM_CALLBACK) {


    override fun MallItemAfterSaleBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: Negotiation?
    ) {
        // A null element skips binding and leaves the row's views as they are.
        element?.let {
            tvTitle.text = it.name
            tvContent.text = it.content
            tvTime.text = it.createTime
        }
    }
}
