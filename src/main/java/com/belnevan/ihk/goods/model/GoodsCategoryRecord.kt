/*
 * A category with an optional goods list and a nullable visibility flag.
 */
package com.belnevan.ihk.goods.model

class GoodsCategoryRecord(
    val goodsList: MutableList<GoodsSimpleRecord>?,
    val id: Long,
    val typeName: String,
    val isShow: Int?
)
