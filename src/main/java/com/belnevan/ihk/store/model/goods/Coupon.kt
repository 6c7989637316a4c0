package com.belnevan.ihk.store.model.goods

/**
 {
"activityBeginDay": 0,
"activityEndDay": 0,
"businessId": 0,
"couponCount": 0,
"couponStatus": 0,
"couponPrice": 0,
"createBy": {},
"createTime": {},
"delFlag": 0,
"id": 0,
"limitGet": 0,
"remainCount": 0,
"ruleExplain": "string",
"status": 0,
"title": "string",
"type": 0,
"updateBy": {},
"updateTime": {},
"useFor": [
"string"
],
"useminPrice": 0,
"validBeginDay": 0,
"validEndDay": 0
},
 */
data class Coupon(
    val activityBeginDay: Long,
    val activityEndDay: Long,
    val businessId:Int,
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
