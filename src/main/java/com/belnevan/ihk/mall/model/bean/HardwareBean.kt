/*
 * Pairs a hardware id with a quantity, one item of an order.
 */
package com.belnevan.ihk.mall.model.bean

class HardwareBean(
    val count: Int,
    val hardwareId: Long
)
