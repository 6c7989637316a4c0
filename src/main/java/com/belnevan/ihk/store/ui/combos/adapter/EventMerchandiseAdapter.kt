/*
 * Binds goods rows with a name and either a single price or a pair of prices with a line view. For
 * combo goods (combosGoodsType 1), hasTakeOut picks which two prices appear, with the original one
 * in grey under the line in two of the three cases. Other goods show only the HKD-prefixed
 * goodsPrice next to startTv.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible

class EventMerchandiseAdapter(list: MutableList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.store_item_event_merchandise, list) {
    /**
     * Callers set this on the adapter after construction, and it is read on each bind, so a change
     * affects only rows bound afterwards. For combo rows, any value other than 0, 1 or 2 hides
     * startTv and leaves the price views as the holder last had them.
     */
    var hasTakeOut = 0
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.food_name, item.goodsName)

        val specialPrice = holder.getView<AppCompatTextView>(R.id.special_price)
        val lineView = holder.getView<View>(R.id.original_price_line_tv)
        val originalPrice = holder.getView<AppCompatTextView>(R.id.original_price)
        val startTv = holder.getView<AppCompatTextView>(R.id.start_tv)
        if (item.combosGoodsType == 1) {
            startTv.gone()
            when (hasTakeOut) {
                // 0: combosPrice is shown as the upper price in dark text without the line, and
                // takeoutCombosPrice is the main price, or a dash when it is null.
                0 -> {
                    lineView.gone()
                    originalPrice.visible()
                    originalPrice.setTextColor(ColorUtils.getColor(R.color.ff333333))
                    originalPrice.text = item.combosPrice.toFormat()
                    specialPrice.text =
                        if (item.takeoutCombosPrice == null) "—" else item.takeoutCombosPrice.toFormat()
                }
                // 1: goodsPrice is shown in grey with the line, and combosPrice is the main price.
                1 -> {
                    lineView.visible()
                    originalPrice.visible()
                    originalPrice.setTextColor(ColorUtils.getColor(R.color.ff999999))
                    originalPrice.text = item.goodsPrice.toFormat()
                    specialPrice.text = item.combosPrice.toFormat()
                }
                // 2: takeawayPrice is shown in grey with the line, and takeoutCombosPrice is the
                // main price.
                2 -> {
                    lineView.visible()
                    originalPrice.visible()
                    originalPrice.setTextColor(ColorUtils.getColor(R.color.ff999999))
                    originalPrice.text = item.takeawayPrice.toFormat()
                    specialPrice.text = item.takeoutCombosPrice.toFormat()
                }
            }
        } else {
            // Non-combo rows hide both original-price views and show startTv, and only this branch
            // puts the HKD prefix before the price.
            lineView.gone()
            originalPrice.gone()
            startTv.visible()
            holder.setText(R.id.special_price, StringUtils.getString(R.string.hkd) + item.goodsPrice.toFormat())
        }
    }
}
