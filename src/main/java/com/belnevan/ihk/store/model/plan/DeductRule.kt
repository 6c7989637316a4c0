/*
 * Holds three nullable text values, one each for dine-in, takeout and takeout delivery.
 */
package com.belnevan.ihk.store.model.plan

data class DeductRule(
    val dineIn: String?,// 堂食
    val takeout: String?, // 自提
    val takeoutDelivery: String?, // 自提配送
)
