/*
 * Renders one price row per combo good inside a combo card. The scope code hasTakeOut, which
 * CombosAdapter computes with scopeStatus, chooses which two price fields are shown and whether
 * the first one is struck through.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoodsVOS
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible

class CombosItemAdapter(val list: MutableList<CouponCombosGoodsVOS>, val hasTakeOut: Int) :
    BaseQuickAdapter<CouponCombosGoodsVOS, BaseViewHolder>(R.layout.store_item_combos_food,list) {
    override fun convert(holder: BaseViewHolder, item: CouponCombosGoodsVOS) {
        val textViewLine = holder.getView<AppCompatTextView>(R.id.original_price_line_tv)
        val orgTv = holder.getView<AppCompatTextView>(R.id.original_price)
        when(hasTakeOut){
            // Mixed scope: there is no strike line and the text is dark, because the two columns
            // hold the dine-in combo price and the takeaway combo price side by side; a missing
            // takeout combo price shows a dash and a missing combo price leaves the cell empty.
            0 -> {
                textViewLine.gone()
                orgTv.setTextColor(ColorUtils.getColor(R.color.ff333333))
                holder.setText(R.id.food_name, item.goodsName)
                    .setText(R.id.original_price, if (item.combosPrice != null) item.combosPrice.toFormat() else "")
                    .setText(R.id.food_price, if (item.takeoutCombosPrice != null) item.takeoutCombosPrice.toFormat() else "—")
            }
            // Non-takeaway scope: goodsPrice is struck through in grey next to combosPrice.
            1 -> {
                textViewLine.visible()
                orgTv.setTextColor(ColorUtils.getColor(R.color.ff999999))
                holder.setText(R.id.food_name, item.goodsName)
                    .setText(R.id.original_price, item.goodsPrice.toFormat())
                    .setText(R.id.food_price, item.combosPrice.toFormat())
            }
            // Takeaway-only scope: takeawayPrice is struck through against takeoutCombosPrice; any
            // other hasTakeOut value sets nothing on the row.
            2 -> {
                textViewLine.visible()
                orgTv.setTextColor(ColorUtils.getColor(R.color.ff999999))
                holder.setText(R.id.food_name, item.goodsName)
                    .setText(R.id.original_price, item.takeawayPrice.toFormat())
                    .setText(R.id.food_price, item.takeoutCombosPrice.toFormat())
            }
            else->{}
        }
    }
}
