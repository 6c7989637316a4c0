/*
 * Holds an order's number, time, freight and total amounts plus payment identifiers, and turns
 * payType into a label: 6, 20 and 21 pick string resources, and other values or null give null.
 */
package com.belnevan.ihk.mall.model

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.mall.R

data class OrderRecord(
    val orderNo: String,
    val orderTime: String,
    val orderTimestamp: Long,
    val totalFreight: Double,
    val totalMoney: Double,
    val payType: Int?,
    val collectMoneySn: String?,
    val thirdPartyPayNo: String?
) {
    fun obtainPayWayDesc(): String? {
        return when (payType) {
            6 -> StringUtils.getString(R.string.merchant_balance)
            20 -> StringUtils.getString(R.string.weixin)
            21 -> StringUtils.getString(R.string.zhifubao)
            else -> null
        }
    }
}
