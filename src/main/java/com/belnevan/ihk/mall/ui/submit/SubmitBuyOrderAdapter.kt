/*
 * Binds one product line of a buy order to a list row, showing its picture, title, unit price,
 * quantity and subtotal. A row whose element is null keeps whatever its recycled views showed
 * before.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.getIntString
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallItemSubmitBuyOrderBinding
import com.belnevan.ihk.mall.model.PRODUCT_RECORD_ITEM_CALLBACK
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.mercer.core.tool.loadRounded
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class SubmitBuyOrderAdapter :
    CommonAdapter<ProductRecord, MallItemSubmitBuyOrderBinding>(PRODUCT_RECORD_ITEM_CALLBACK) {

    override fun MallItemSubmitBuyOrderBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: ProductRecord?
    ) {
        element?.let {
            // The value is Resources, not a Context; it gives both the corner dimension and the
            // formatted strings.
            val context = holder.itemView.resources
            // getDimension returns pixels as a float, and toInt truncates it, so 10.5 px becomes
            // 10.
            val dp_4 = context.getDimension(R.dimen.dp_4).toInt()

            iv.loadRounded(it.picture, dp_4)
            tvName.text = it.title
            tvPrice.text = it.price.getIntString()
            tvNum.text = context.getString(R.string.x_s, it.num.toString())
            tvNumTitle.text = context.getString(R.string.gong_s_jian, it.num.toString())
            // The subtotal is num as a BigDecimal times price, so 3 × 12.50 gives 37.50 before
            // formatting.
            tvTotal.text = context.getString(
                R.string.xiaoji_hkd_s,
                it.num.bigDecimal().multiply(it.price).format()
            )
        }
    }
}
