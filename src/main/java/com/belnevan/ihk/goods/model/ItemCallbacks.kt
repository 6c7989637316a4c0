package com.belnevan.ihk.goods.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Goods with the same id are the same item; any other difference found by equals rebinds it.
 */
val GOODS_DETAIL_ITEM_CALL_BACK: DiffUtil.ItemCallback<GoodsDetail> =
    object : DiffUtil.ItemCallback<GoodsDetail>() {
        override fun areItemsTheSame(oldItem: GoodsDetail, newItem: GoodsDetail) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: GoodsDetail, newItem: GoodsDetail) = oldItem == newItem
    }

/**
 * Goods linked to a spec: the same id is the same item.
 */
val RULE_DELETE_ITEM_CALLBACK: DiffUtil.ItemCallback<RuleDelete> =
    object : DiffUtil.ItemCallback<RuleDelete>() {
        override fun areItemsTheSame(oldItem: RuleDelete, newItem: RuleDelete) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RuleDelete, newItem: RuleDelete) = oldItem == newItem
    }
