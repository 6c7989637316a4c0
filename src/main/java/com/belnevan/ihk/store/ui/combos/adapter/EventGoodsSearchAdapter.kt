package com.belnevan.ihk.store.ui.combos.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R

class EventGoodsSearchAdapter(list: MutableList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.store_item_goods_search, list) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.goods_type_tv, item.goodsName)
        // For combosGoodsType 1, goods_count_tv shows the regular price and goods_price_tv shows
        // the combo price. The combo price is left blank when it is null. Other types set
        // goods_price_tv and clear goods_count_tv.
        if (item.combosGoodsType == 1) {
            holder.setText(R.id.goods_count_tv, StringUtils.getString(R.string.hkd) + item.goodsPrice)
                .setText(
                    R.id.goods_price_tv,
                    if (item.combosPrice == null) "" else StringUtils.getString(R.string.hkd) + item.combosPrice
                )
        } else {
            holder.setText(R.id.goods_count_tv, "")
                .setText(R.id.goods_price_tv, StringUtils.getString(R.string.hkd) + item.goodsPrice)
        }
    }
}
