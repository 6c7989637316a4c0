/*
 * Renders the same spec rows as FlowSpecAdapter, but for a BaseTagAdapter flow layout.
 * newViewHolder hands the root_layout view to convert as the holder. convert then fills in the
 * name and price and wires the delete icon to deleteChildSpec.
 */
package com.belnevan.ihk.goods.ui.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.model.goods.Goods
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.sdk.weidget.flow.BaseTagAdapter
import java.math.BigDecimal

class FlowTagAdapter(
    context: Context, private val deleteChildSpec: (Goods, Int) -> Unit
) : BaseTagAdapter<Goods, LinearLayoutCompat>(context) {

    /**
     * The holder is just the inflated root_layout view, so child views are looked up again on
     * every convert.
     */
    override fun newViewHolder(convertView: View): LinearLayoutCompat {
        return convertView.findViewById(R.id.root_layout)
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_item_flow_layout_spec
    }

    override fun convert(holder: LinearLayoutCompat, item: Goods, position: Int) {
        val specName = holder.findViewById<AppCompatTextView>(R.id.spec_name_tv)
        val deleteSpecIv = holder.findViewById<AppCompatImageView>(R.id.delete_spec_iv)
        SpanUtils.with(specName)
            .append(item.ruleName ?: "")
            .append(
                when (item.rulePrice > BigDecimal.ZERO) {
                    true -> String.format(StringUtils.getString(R.string.hkd_d), item.rulePrice)
                    else -> ""
                }
            )
            .setForegroundColor(ColorUtils.getColor(R.color.ee1c22))
            .create()
        // position is captured when the row is converted, so the callback gets the index this row
        // had at its last bind.
        deleteSpecIv.setOnClickListener {
            deleteChildSpec(item, position)
        }
    }
}
