/*
 * Groups a business's goods under one named type.
 */
package com.belnevan.ihk.order.model

data class GoodsType(
        val businessId: Int,
        val delFlag: Int,
        val goodsList: List<Goods>,
        val id: Int,
        val typeName: String
)
