/*
 * Holds a cache key, a seat number and a Goods2 list; seatNos is typed Any.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class ShopDetailBeanResult(
    val cacheKey: String,
    val goodsList: List<Goods2>,
    val seatNo: String,
    val seatNos: Any
)
