/*
 * DiffUtil callback for CombinationGoodsBean lists that decides row identity and content equality.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.order.model.CombinationGoodsBean

class CombinationGoodsBeanCallback : DiffUtil.ItemCallback<CombinationGoodsBean>() {
    override fun areItemsTheSame(
        oldItem: CombinationGoodsBean,
        newItem: CombinationGoodsBean
    ): Boolean {
        // Because info is part of identity, a row whose info no longer compares equal is diffed as
        // a removal plus an insertion rather than as an update.
        return oldItem.typeId == newItem.typeId &&
                oldItem.typeName == newItem.typeName &&
                oldItem.info == newItem.info
    }
    
    override fun areContentsTheSame(
        oldItem: CombinationGoodsBean,
        newItem: CombinationGoodsBean
    ): Boolean {
        // Full content comparison relies on the bean's equals.
        return oldItem == newItem
    }
}
