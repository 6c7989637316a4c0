/*
 * Carries fifteen non-null string figures for one turnover summary; as a data class it gets value
 * equality, copy and toString from these fields.
 */
package com.belnevan.ihk.order.model

data class TurnoverCoreRecord(
    val businessRealVolume: String,
    val businessVolume: String,
    val deliveryMoney: String,
    val platformDeliveryMoney: String,
    val platServiceMoney: String,
    val platformDiscount: String,
    val refundtotalOrder: String,
    val singleOrderAvgPrice: String,
    val totalBalance: String,
    val totalCouponAmount: String,
    val totalOrder: String,
    val totalRefund: String,
    val turnoverRate: String,
    val totalUserRechargeAmount: String,
    val totalMemberBalance: String
) {

}
