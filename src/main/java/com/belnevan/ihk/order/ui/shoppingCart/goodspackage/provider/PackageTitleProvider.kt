/*
 * Binds the header row of a combination-goods group in a multi-type list, showing the group's type
 * name and how many items may be picked. When the minimum and maximum counts differ, it shows the
 * range and the selected/max count, with the count tinted. Otherwise it shows the single fixed
 * count.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.CombinationGoodsBean

class PackageTitleProvider(
    override val itemViewType:Int = 0,
    override val layoutId:Int = R.layout.order_item_package_order_title
):BaseItemProvider<CombinationGoodsBean>() {

    override fun convert(helper: BaseViewHolder, item: CombinationGoodsBean) {
        val selectCountHintTv=helper.getView<AppCompatTextView>(R.id.select_count_hint_tv)
        helper.setText(R.id.goods_name_tv,item.typeName)

        // For example, min 1, max 3 and 2 selected give the range "1-3" and then the selected text
        // with "2/3".
        if (item.maxGoodsCount != item.minGoodsCount) {
            val optional =
                StringUtils.getString(R.string.optional_count, "${item.minGoodsCount}-${item.maxGoodsCount}")
            val selectCount="${string(R.string.yixuan)}${item.selectedCount}/${item.maxGoodsCount}"
            // Only the selected-count span takes the color, since SpanUtils styles the most
            // recently appended text.
            SpanUtils.with(selectCountHintTv)
                .append("$optional, ")
                .append(selectCount)
                .setForegroundColor(ColorUtils.getColor(R.color.ee1c22))
                .create()
        } else {
            // With equal bounds the same format string gets one number, and no selected count is
            // shown.
            selectCountHintTv.text = StringUtils.getString(R.string.optional_count, item.maxGoodsCount.toString())
        }
    }
}
