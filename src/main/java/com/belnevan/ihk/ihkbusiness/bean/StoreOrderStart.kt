/*
 * Plain holder for an order's starting data, including goods, seats and an optional order id.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class StoreOrderStart(
    val cacheKey: String,
    val goodsList: List<GoodsMenuType>,
    val orderId: Long?,
    val seatName: String,
    val seatNo: String,
    val seatNos: List<String>
) {

}
