/*
 * Binds each CoreIndicators entry to one row inflated from order_item_core_indicators, copying its
 * name and value into that row's DataCenterKindContainer as title and value.
 */
package com.belnevan.ihk.order.ui.center.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.order.CoreIndicators
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.weidget.DataCenterKindContainer

class CoreIndicatorsAdapter(list: MutableList<CoreIndicators>) :
    BaseQuickAdapter<CoreIndicators, BaseViewHolder>(R.layout.order_item_core_indicators, list) {
    override fun convert(holder: BaseViewHolder, item: CoreIndicators) {
        // The row layout must hold a DataCenterKindContainer with id root_view for this lookup to
        // work.
        val rootView = holder.getView<DataCenterKindContainer>(R.id.root_view)
        rootView.setTitle(item.name)
        rootView.setValue(item.value)
    }
}
