/*
 * Binds each GoodsBean to a simple event coupon row that shows the goods name and its price.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R

 class EventCouponAdapter(list : MutableList<GoodsBean>) : BaseQuickAdapter<GoodsBean,BaseViewHolder>(R.layout.store_item_event_coupon,list) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // The currency string is joined directly before the formatted goodsPrice, and no separator
        // is added here.
        holder.setText(R.id.food_name,item.goodsName)
            .setText(R.id.special_price,"${StringUtils.getString(R.string.hkd)}${item.goodsPrice.toFormat()}")
    }
}
