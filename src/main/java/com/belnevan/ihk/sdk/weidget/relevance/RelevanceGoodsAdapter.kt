/*
 * Binds each RuleDelete row by putting its goodsName into the row's text view; the CommonAdapter
 * base is built with RULE_DELETE_ITEM_CALLBACK.
 */
package com.belnevan.ihk.sdk.weidget.relevance

import com.belnevan.ihk.sdk.databinding.CommonItemRelevanceGoodsBinding
import com.belnevan.ihk.sdk.entity.RULE_DELETE_ITEM_CALLBACK
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class RelevanceGoodsAdapter : CommonAdapter<RuleDelete,CommonItemRelevanceGoodsBinding>(RULE_DELETE_ITEM_CALLBACK) {
  override fun CommonItemRelevanceGoodsBinding.onBindViewHolder(
    holder: ViewHolder,
    position: Int,
    element: RuleDelete?,
  ) {
    // A null element returns early and leaves the row showing whatever text it had before.
    if (element==null) return
    text.text=getItem(position).goodsName
  }
}
