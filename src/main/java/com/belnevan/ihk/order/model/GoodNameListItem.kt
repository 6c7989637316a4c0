package com.belnevan.ihk.order.model

/**
 * Names and ids each arrive as a single String, not a parsed list.
 */
data class GoodNameListItem(
    val goodsNameList: String,
    val goodsIdList: String
)
