/*
 * Binds each MoreToolsBean to a store_item_more_tools row; the tv_discount_manage and
 * iv_discount_manage views hold the name and icon of every tool, not only the discount one.
 */
package com.belnevan.ihk.store.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.store.MoreToolsBean

class MoreToolsAdapter(list: MutableList<MoreToolsBean>) : BaseQuickAdapter<MoreToolsBean, BaseViewHolder>(R.layout.store_item_more_tools, list) {


    override fun convert(holder: BaseViewHolder, item: MoreToolsBean) {
        holder.setText(R.id.tv_discount_manage, item.toolsName)
        holder.setImageResource(R.id.iv_discount_manage, item.imageResource)
    }

}
