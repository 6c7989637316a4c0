/*
 * Lists the goods picked for a coupon with their prices, with hasTakeOut choosing which price
 * fields fill goods_price_tv and original_price_tv. Codes 1 and 2 show a base price beside the
 * combo price, or only the base price when the combo price is absent. Code 0 shows the dine-in and
 * takeaway combo prices side by side.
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

 class CouponGoodsItemAdapter(list : MutableList<GoodsBean>, private val hasTakeOut :Int) : BaseQuickAdapter<GoodsBean,BaseViewHolder>(R.layout.store_item_coupon_goods_item,list) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val textViewLine = holder.getView<AppCompatTextView>(R.id.original_price_line_tv)
        val orgTv = holder.getView<AppCompatTextView>(R.id.original_price_tv)
        holder.setText(R.id.goods_count_tv, item.goodsName)

        when(hasTakeOut){
            2 -> {
                // Without a takeout combo price, the takeaway price becomes the shown price and
                // original_price_tv is cleared.
                if(item.takeoutCombosPrice == null){
                    holder.setText(R.id.goods_price_tv, "${item.takeawayPrice}")
                        .setText(R.id.original_price_tv, "")
                }else{
                    // Both takeaway values are printed through string templates in their default
                    // string form, not through toFormat.
                    holder.setText(R.id.original_price_tv, "${item.takeawayPrice}")
                        .setText(R.id.goods_price_tv, "${item.takeoutCombosPrice}")
                }
            }
            1 -> {
                // Mirrors the takeaway case using goodsPrice and combosPrice, both formatted;
                // neither this case nor case 2 touches the strike line or the text colour.
                if(item.combosPrice == null){
                    holder.setText(R.id.goods_price_tv, "${item.goodsPrice.toFormat()}")
                        .setText(R.id.original_price_tv, "")
                }else{
                    holder.setText(R.id.original_price_tv, "${item.goodsPrice.toFormat()}")
                        .setText(R.id.goods_price_tv, "${item.combosPrice.toFormat()}")
                }
            }
            0 -> {
                // Hides the strike line and darkens orgTv because the two cells are parallel
                // prices rather than a before and after; a null takeoutCombosPrice shows a dash.
                textViewLine.gone()
                orgTv.setTextColor(ColorUtils.getColor(R.color.ff333333))
                orgTv.setText(item.combosPrice.toFormat())
                holder.setText(R.id.goods_price_tv, if (item.takeoutCombosPrice == null) "—" else item.takeoutCombosPrice.toFormat())
            }
            else->
            {}
        }
    }
}
