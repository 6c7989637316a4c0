/*
 * Binds selectable goods rows with an image, a name, a selection mark and prices. When
 * launcherSource is "event_goods_action", the row keeps the single hkd_d-formatted goodsPrice, and
 * bound non-combo goods get a not-selectable mark. Any other source shows both dine-in and
 * takeaway prices for goods with isTakeaway 1, or one plain goodsPrice otherwise.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.loadPicture
import com.belnevan.mercer.core.extension.visible

class GoodsSelectSearchAdapter(list: MutableList<GoodsBean>, private val launcherSource: String) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.adapter_eleme_secondary_linear, list) {

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val iv = holder.getView<AppCompatImageView>(R.id.iv_goods_img)
        val selectImage = holder.getView<AppCompatImageView>(R.id.select_iv)
        val takeAwayPrice = holder.getView<AppCompatTextView>(R.id.iv_goods_price)
        val dinePriceHkd = holder.getView<AppCompatTextView>(R.id.dine_price_hkd)
        val dinePriceTv = holder.getView<AppCompatTextView>(R.id.dine_price_tv)
        val priceHkd = holder.getView<AppCompatTextView>(R.id.price_hkd)


        holder.setText(R.id.iv_goods_name, item.goodsName).setText(
            R.id.iv_goods_price,
            java.lang.String.format(StringUtils.getString(R.string.hkd_d), item.goodsPrice)
        )
        iv.loadPicture(item.goodsImg)
        // The mark comes from isSelect first, and the event branch below may then replace it.
        selectImage.setImageResource(if (item.isSelect) R.drawable.ic_selected else R.drawable.ic_unselected)
        if (launcherSource == "event_goods_action") {
            // combosGoodsType 0 together with isBind 1 replaces whatever isSelect chose with
            // ic_not_select.
            if (item.combosGoodsType == 0 && item.isBind == 1) {
                selectImage.setImageResource(R.drawable.ic_not_select)
            }
        } else {
            // Both branches overwrite the iv_goods_price text set above, and they format prices
            // with the pattern 0.0.
            if (item.isTakeaway == 1) {
                dinePriceHkd.visible()
                dinePriceTv.visible()
                // Dine-in uses goodsPrice, while the price_hkd and iv_goods_price pair is
                // relabelled with the takeaway tip and shows takeawayPrice.
                dinePriceHkd.text = string(R.string.dine_tip) + string(R.string.hkd)
                dinePriceTv.text = item.goodsPrice.toFormat("0.0")
                priceHkd.text = string(R.string.takeaway_price_tip) + string(R.string.hkd)
                takeAwayPrice.text =
                    item.takeawayPrice.toFormat("0.0")
            } else {
                // Without takeaway, only the plain HKD label and goodsPrice stay visible, and the
                // dine-in pair is hidden.
                priceHkd.visible()
                takeAwayPrice.visible()
                dinePriceHkd.gone()
                dinePriceTv.gone()
                priceHkd.text = string(R.string.hkd)
                takeAwayPrice.text =
                    item.goodsPrice.toFormat("0.0")
            }
        }

    }
}
