/*
 * Canteen and takeout charge settings; takeoutCharge is the only var, so it alone can change after
 * construction.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class ChargeRuleDataResult(
    val businessId: Any,
    val canteenCharge: Double,
    val canteenType: Int,
    val id: Any,
    var takeoutCharge: Double,
    val takeoutType: Int
)
