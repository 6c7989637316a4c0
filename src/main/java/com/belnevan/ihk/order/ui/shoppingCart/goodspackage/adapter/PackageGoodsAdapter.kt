/*
 * Multi-type list adapter for CombinationGoodsBean rows, where each row's combinationType picks
 * the item provider that binds it.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belnevan.ihk.order.model.CombinationGoodsBean

class PackageGoodsAdapter(list: MutableList<CombinationGoodsBean>) : BaseProviderMultiAdapter<CombinationGoodsBean>(list) {
    override fun getItemType(data: List<CombinationGoodsBean>, position: Int): Int {
        return data[position].combinationType
    }
}
