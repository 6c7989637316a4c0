/*
 * Converts an AddressRecord into an AddressBean so Java callers can reach it as
 * AddressBeanKt.transformBean.
 */
@file:JvmName("AddressBeanKt")

package com.belnevan.ihk.mall.model.bean

import com.belnevan.ihk.mall.model.AddressRecord

fun AddressRecord.transformBean(): AddressBean {
    // Arguments are positional, so their order must match the constructor; the record's mobile
    // becomes phone.
    return AddressBean(
        userName,
        areaCode,
        mobile,
        province,
        city,
        town,
        street,
        provinceCode,
        cityCode,
        townCode,
        streetCode,
        addr,
        cdcode, addressId
    )
}
