/*
 * Groups an order's hardware items with its order and address records.
 */
package com.belnevan.ihk.mall.model

data class HardwareRecordResult(
    val hardwareList: List<HardwareRecord>,
    val orderInfo: OrderRecord,
    val receiveInfo: AddressRecord
)
