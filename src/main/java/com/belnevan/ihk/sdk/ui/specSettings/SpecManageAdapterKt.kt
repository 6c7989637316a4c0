/*
 * Supplies the DiffUtil callbacks for the spec lists: SPEC_ITEM_CALLBACK for mixed header and
 * content rows, SPEC_SIMPLE_ITEM_CALLBACK for a plain Goods list.
 */
@file:JvmName("SpecManageAdapterKt")

package com.belnevan.ihk.sdk.ui.specSettings

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.model.goods.Spec

val SPEC_ITEM_CALLBACK = object : DiffUtil.ItemCallback<Spec>() {
    override fun areItemsTheSame(oldItem: Spec, newItem: Spec): Boolean {
        // 比较两个项目是否相等
        return oldItem == newItem
    }
    
    override fun areContentsTheSame(oldItem: Spec, newItem: Spec): Boolean {
        // 比较项目内容，同为分类项或同为内容项时比较id
        return if (oldItem is GoodsType && newItem is GoodsType) {
            oldItem.id == newItem.id
        } else if (oldItem is Goods && newItem is Goods ) {
            oldItem.id == newItem.id
        } else {
            false
        }
    }
}

val SPEC_SIMPLE_ITEM_CALLBACK = object : DiffUtil.ItemCallback<Goods>() {
    // The same id means the same row, and full equality decides whether that row is redrawn.
    override fun areItemsTheSame(oldItem: Goods, newItem: Goods) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Goods, newItem: Goods) = oldItem == newItem
}
