/*
 * Renders a mixed list of DiscountGoodsBean rows through three item providers for title, content
 * and more rows. Each row's own type field is returned as its view type, which selects the
 * provider registered for that type.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belnevan.ihk.sdk.model.combos.DiscountGoodsBean
import com.belnevan.ihk.store.ui.combos.provider.DiscountGoodsContentProvider
import com.belnevan.ihk.store.ui.combos.provider.DiscountGoodsMoreProvider
import com.belnevan.ihk.store.ui.combos.provider.DiscountGoodsTitleProvider

class MultiDiscountAdapter(data: MutableList<DiscountGoodsBean>) :
    BaseProviderMultiAdapter<DiscountGoodsBean>(data) {
    init {
        addItemProvider(DiscountGoodsTitleProvider())
        addItemProvider(DiscountGoodsContentProvider())
        addItemProvider(DiscountGoodsMoreProvider())
    }

    override fun getItemType(data: List<DiscountGoodsBean>, position: Int): Int {
        return data[position].type
    }
}
