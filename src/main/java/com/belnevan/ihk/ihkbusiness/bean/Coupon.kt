/*
 * Models a full coupon record with dates as Long values, price as a Double and useFor as a list of
 * strings; createBy, createTime, updateBy and updateTime are typed Any, so each accepts any
 * non-null value.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class Coupon(
        val activityBeginDay: Long,
        val activityEndDay: Long,
        val businessId: Int,
        val couponCount: Int,
        val couponStatus: Int,
        val couponPrice: Double,
        val createBy: Any,
        val createTime: Any,
        val delFlag: Int,
        val id: Int,
        val limitGet: Int,
        val remainCount: Int,
        val ruleExplain: String,
        val status: Int,
        val title: String,
        val type: Int,
        val updateBy: Any,
        val updateTime: Any,
        val useFor: List<String>,
        val useminPrice: Double,
        val validBeginDay: Long,
        val validEndDay: Long
)
