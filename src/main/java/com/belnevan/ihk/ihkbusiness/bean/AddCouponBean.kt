/*
 * Holds a coupon's details for adding one, with its dates and price as strings; only id is a var,
 * so it can change after construction.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class AddCouponBean(
    val activityBeginDay: String,
    val activityEndDay: String,
    val couponCount: Int,
    val couponPrice: String,
    val limitGet: Int,
    val remainCount: Int,
    val ruleExplain: String,
    val status: Int,
    val title: String,
    val type: Int,
    val useFor: Int,
    val useminPrice: Double,
    val validBeginDay: String,
    val validEndDay: String,
    var id: Int
)
