/*
 * Binds each RuleDelete to a row that shows only its goods name. List updates arrive through
 * submitList and are diffed with RULE_DELETE_ITEM_CALLBACK.
 */
package com.belnevan.ihk.goods.weidget.relevanceGoods

import com.belnevan.ihk.goods.databinding.GoodsItemRelevanceGoodsBinding
import com.belnevan.ihk.goods.model.RULE_DELETE_ITEM_CALLBACK
import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class RelevanceGoodsAdapter :
    CommonAdapter<RuleDelete, GoodsItemRelevanceGoodsBinding>(RULE_DELETE_ITEM_CALLBACK) {
    override fun GoodsItemRelevanceGoodsBinding.onBindViewHolder(holder: ViewHolder, position: Int, element: RuleDelete?) {
        // A null element skips binding, so the row keeps whatever text it held before.
        element ?: return
        text.text = getItem(position).goodsName
    }

}
