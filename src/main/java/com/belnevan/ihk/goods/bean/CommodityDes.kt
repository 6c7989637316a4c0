/*
 * Pairs a typeId with a read-only seqList of Long values; equality compares both.
 */
package com.belnevan.ihk.goods.bean

data class CommodityDes(
    val typeId: Long,
    val seqList: List<Long>,
)
