/*
 * Binds one selectable goods row for each GoodsDetail in the list. Each row shows the name, the
 * status text, the image, one or two prices, and a check icon that follows item.checked().
 */
package com.belnevan.ihk.goods.ui.editGoods2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.model.GoodsDetail
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.ihk.sdk.weidget.view.RadiusImageView
import com.belnevan.mercer.core.tool.load

internal class ComboGoodsSelectAdapter(list: MutableList<GoodsDetail>,private val model:Int) :
    BaseQuickAdapter<GoodsDetail, BaseViewHolder>(
        R.layout.goods_item_combo_goods_select,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetail) {
        val image = holder.getView<RadiusImageView>(R.id.iv)
        holder.setText(R.id.tv_title, item.goodsName)
            .setText(R.id.tv_status, item.convertStatus())
        image.load(item.goodsImg)
        // When isTakeaway is 1, both prices show: dine-in in dine_price_tv and takeaway in
        // tv_price. Any other value puts the dine-in price in tv_price instead.
        if (item.isTakeaway == 1) {
            holder.setText(
                R.id.dine_price_tv,
                OnRequireResourceImpl.string(R.string.goods_dine_hkd_tip, item.goodsPrice.toFormat("0.00"))
            ).setText(
                R.id.tv_price,
                OnRequireResourceImpl.string(R.string.goods_takeaway_hkd_tip, item.takeawayPrice.toFormat("0.00"))
            )
        } else {
            // dine_price_tv is cleared here because a recycled holder may still carry text that
            // was set for an earlier takeaway item.
            holder.setText(
                R.id.tv_price,
                OnRequireResourceImpl.string(R.string.goods_dine_hkd_tip, item.goodsPrice.toFormat("0.00"))
            ).setText(R.id.dine_price_tv, "")
        }
        // The icon is set on every bind, so a recycled row never keeps another item's selection
        // state.
        holder.setImageResource(
            R.id.iv_check,
            if (item.checked()) R.drawable.ic_selected else R.drawable.ic_unselected
        )

    }

}
