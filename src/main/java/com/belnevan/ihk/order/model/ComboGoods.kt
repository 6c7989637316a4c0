/*
 * One sub-goods entry of an order line. goodsType defaults to 0.
 */
package com.belnevan.ihk.order.model

data class ComboGoods(
    val count: Int,
    val goodsId: Long,
    val ruleIdList: List<Int>?,
    val goodsType: Int = 0
)
