/*
 * Shows one goods row inside a group card: the goods name goes into goods_count_tv, and the price
 * line joins the hkd string, the raw goodsPrice and the qi string with no spacing or number
 * formatting.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.ihk.store.R

class EventGoodsItemAdapter(list: MutableList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.store_item_event_goods_item, list) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.goods_count_tv, item.goodsName)
            .setText(
                R.id.goods_price_tv,
                StringUtils.getString(R.string.hkd) + item.goodsPrice + OnRequireResourceImpl.string(R.string.qi)
            )
    }
}
