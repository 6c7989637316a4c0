/*
 * Shows coupon goods search results, one name and price pair per GoodsBean, with hasTakeOut
 * choosing the price fields. Code 1 compares goodsPrice with combosPrice; codes 0 and 2 hide the
 * strike line and pair a base price with the takeout combo price.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone

class CouponGoodsSearchAdapter(list : MutableList<GoodsBean>, private val hasTakeOut :Int) : BaseQuickAdapter<GoodsBean,BaseViewHolder>(R.layout.store_item_coupon_serach_goods,list) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val textViewLine = holder.getView<AppCompatTextView>(R.id.original_price_line_tv)
        val orgTv = holder.getView<AppCompatTextView>(R.id.original_price_tv)
        holder.setText(R.id.goods_count_tv, item.goodsName)

        when(hasTakeOut){
            1 -> {
                // Without a combo price, only goodsPrice is shown and original_price_tv is
                // cleared.
                if(item.combosPrice == null){
                    holder.setText(R.id.original_price_tv, "")
                        .setText(R.id.goods_price_tv, "${item.goodsPrice}")
                }else{
                    // These values are written with string templates instead of toFormat, unlike
                    // cases 0 and 2.
                    holder.setText(R.id.original_price_tv, "${item.goodsPrice}")
                        .setText(R.id.goods_price_tv, "${item.combosPrice}")
                }
            }
            0 -> {
                // Puts combosPrice in the original column and the takeout combo price beside it,
                // or a dash when that price is absent.
                textViewLine.gone()
                orgTv.setTextColor(ColorUtils.getColor(R.color.ff333333))
                orgTv.setText(item.combosPrice.toFormat())
                holder.setText(R.id.goods_price_tv, if (item.takeoutCombosPrice == null) "—" else item.takeoutCombosPrice.toFormat())
            }
            2 -> {
                // Takeaway-only scope differs from case 0 only in using takeawayPrice for the
                // first column; other hasTakeOut values set no prices.
                textViewLine.gone()
                orgTv.setTextColor(ColorUtils.getColor(R.color.ff333333))
                orgTv.setText(item.takeawayPrice.toFormat())
                holder.setText(R.id.goods_price_tv, if (item.takeoutCombosPrice == null) "—" else item.takeoutCombosPrice.toFormat())
            }
            else->
            {}
        }
    }
}
