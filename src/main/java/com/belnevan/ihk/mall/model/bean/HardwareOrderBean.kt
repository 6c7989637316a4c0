/*
 * Combines one receiver address with a mutable list of hardware items to form an order.
 */
package com.belnevan.ihk.mall.model.bean

data class HardwareOrderBean(
    val receiverInfo: AddressBean,
    val specs: MutableList<HardwareBean>
)
