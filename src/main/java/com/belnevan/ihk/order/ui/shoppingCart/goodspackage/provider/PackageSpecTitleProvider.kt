/*
 * Binds the section header for a spec type, which uses view type 0 by default: it shows the
 * typeName and an allowed-count hint built from the optional_count string.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.PackageSpecBean
import com.belnevan.mercer.core.extension.visible

class PackageSpecTitleProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.order_item_goods_spec_type
) : BaseItemProvider<PackageSpecBean>() {
    override fun convert(helper: BaseViewHolder, item: PackageSpecBean) {
        val tvMax = helper.getView<TextView>(R.id.tv_max_count)
        helper.setText(R.id.tv_title, item.typeName)
        tvMax.visible()

        // Equal non-null bounds show a single number, so min 2 and max 2 give 2. Every other case
        // shows a range, for example min 1 and max 3 give 1-3, and this includes both bounds being
        // null.
        if (item.minGoodsCount == item.maxGoodsCount && item.maxGoodsCount != null) {
            tvMax.text =
                "(${StringUtils.getString(R.string.optional_count, item.maxGoodsCount.toString())})"
        } else {
            tvMax.text =
                "(${
                    StringUtils.getString(
                        R.string.optional_count,
                        "${item.minGoodsCount}-${item.maxGoodsCount}"
                    )
                })"
        }
    }
}
