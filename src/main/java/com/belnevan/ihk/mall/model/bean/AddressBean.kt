/*
 * Holds a receiver address as fourteen nullable, mutable fields, pairing each region name with its
 * code, and is filled from an AddressRecord.
 */
package com.belnevan.ihk.mall.model.bean

data class AddressBean(
    var userName: String?,
    var areaCode: String?,
    var phone: String?,
    var province: String?,
    var city: String?,
    var town: String?,
    var street: String?,
    var provinceCode: String?,
    var cityCode: String?,
    var townCode: String?,
    var streetCode: String?,
    var addr: String?,
    var cdcode: String?,
    var addressId: String?
)
