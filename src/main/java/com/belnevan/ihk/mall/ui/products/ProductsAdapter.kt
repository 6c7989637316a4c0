/*
 * Binds each ProductRecord to a row showing its picture, texts, prices and plus/minus quantity
 * controls. The buttons change the record's num in place, so the owner's list sees the new value
 * at once. renderUi then refreshes only the count and minus views, and operateAction lets the
 * owner recompute its totals. Tapping the row passes the record and its bind-time position to
 * onClick.
 */
package com.belnevan.ihk.mall.ui.products

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.intString
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallItemProductsBinding
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.deleteLineFlag

class ProductsAdapter(private val onClick: (productsData: ProductRecord, pos: Int) -> Unit, private val operateAction: () -> Unit) :
    BaseQuickAdapter<ProductRecord, BaseViewHolder>(R.layout.mall_item_products) {

    /**
     * At num 0 the count and minus button are hidden, so a row can't be decremented below zero.
     * Plus is always shown.
     */
    private fun renderUi(itemBinding: MallItemProductsBinding, productsData: ProductRecord) = itemBinding.run {
        val num = productsData.num


        tvGoodsNum.text = num.toString()

        ivPlus.visibility = View.VISIBLE

        if (num == 0) {
            tvGoodsNum.visibility = View.GONE
            ivMinus.visibility = View.GONE
        } else {
            tvGoodsNum.visibility = View.VISIBLE
            ivMinus.visibility = View.VISIBLE
        }
    }

    override fun convert(holder: BaseViewHolder, productsData: ProductRecord) {

        val itemBinding = MallItemProductsBinding.bind(holder.itemView)

        itemBinding.apply {
            iv.load(productsData.picture, R.mipmap.icon_logo, R.mipmap.icon_logo)

            tvName.text = productsData.title
            tvDesc.text = productsData.description

            tvPrice.text = productsData.price.intString

            tvPriceOriginal.text = "￥${productsData.originalPrice.intString}"
            tvPriceOriginal.deleteLineFlag()

            // Read once during binding, then captured by the row click listener.
            val bindingAdapterPosition = holder.bindingAdapterPosition

            ivMinus.setOnClickListener {
                // Mutates the same object the activity sums, so operateAction sees the new
                // quantity.
                productsData.num -= 1

                renderUi(itemBinding, productsData)

                operateAction()
            }

            ivPlus.setOnClickListener {
                productsData.num += 1

                renderUi(itemBinding, productsData)

                operateAction()
            }

            renderUi(itemBinding, productsData)

            holder.itemView.setOnClickListener {
                onClick(productsData, bindingAdapterPosition)
            }
        }
    }
}
