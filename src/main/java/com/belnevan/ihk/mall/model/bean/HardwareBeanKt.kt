/*
 * Maps a ProductRecord to a HardwareBean, with num as count and id as hardwareId.
 */
@file:JvmName("HardwareBeanKt")

package com.belnevan.ihk.mall.model.bean

import com.belnevan.ihk.mall.model.ProductRecord

fun ProductRecord.transformBean(): HardwareBean {
    return HardwareBean(num, id)
}
