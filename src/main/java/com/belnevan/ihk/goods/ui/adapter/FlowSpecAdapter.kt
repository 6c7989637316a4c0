/*
 * Binds each Goods spec to one row of a BaseQuickAdapter list. Each row shows the rule name
 * followed by a formatted price. Its delete icon passes the item and its current adapter position
 * to deleteChildSpec, which the owner supplies to do the removal.
 */
package com.belnevan.ihk.goods.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.goods.Goods
import com.belnevan.ihk.goods.R
import java.math.BigDecimal

class FlowSpecAdapter(goodsList: MutableList<Goods>, private val deleteChildSpec: (Goods, Int) -> Unit) :
    BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.goods_item_flow_layout_spec, goodsList) {
    override fun convert(holder: BaseViewHolder, item: Goods) {
        val specName = holder.getView<AppCompatTextView>(R.id.spec_name_tv)
        val deleteSpecIv = holder.getView<AppCompatImageView>(R.id.delete_spec_iv)
        SpanUtils.with(specName)
            .append(item.ruleName ?: "")
            .append(
                when (item.rulePrice > BigDecimal.ZERO) {
                    // Only a price above zero is appended. The comparison uses compareTo, which
                    // ignores scale, so 0.00 also yields an empty segment.
                    true -> String.format(StringUtils.getString(R.string.hkd_d), item.rulePrice)
                    else -> ""
                }
            )
            .setForegroundColor(ColorUtils.getColor(R.color.ee1c22))
            .create()


        deleteSpecIv.setOnClickListener {
            // The position is read at click time, so it follows rows that shifted after earlier
            // deletions.
            deleteChildSpec(item, holder.bindingAdapterPosition)
        }
    }
}
