/*
 * Plain data holder for one dining table or waiting entry, holding capacity, bookings, diners,
 * orders and money.
 */
package com.belnevan.ihk.ihkbusiness.bean

import java.math.BigDecimal

/**
 * Unlike its siblings it is not Parcelable; only currentPeople and orderNum can change.
 */
data class TableBean(
        val type: Int, //0餐桌 1等位
        val id: Int,
        val tableName: String,
        val tableZone: String,
        val tabMax: Int,
        val bookedNum: Int,
        var currentPeople: Int,
        var orderNum: Int,
        val currentMoney: BigDecimal,
        val tag: Int, //1 可选择 0 不可选择
        val zoneId: Int
)
