package com.belnevan.ihk.mall.model

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.user.Address

/**
 * Joins each addressName in list order with no separator; an empty list gives an empty string.
 */
fun List<Address>.extractFullAddress(): String {
    var address = ""
    forEach {
        address += it.addressName
    }
    return address
}

// 按省、市、区、街道依次生成地址列表，最后一级默认选中
fun AddressRecord?.toOptionalAddressList(): List<Address> {

    // A null record yields an empty list, so no level is selected.
    if (this == null) {
        return mutableListOf()
    }

    val addressList = mutableListOf<Address>()

    if (!provinceCode.isNullOrBlank() && !province.isNullOrBlank()) {
        addressList.add(Address(null, province!!, provinceCode!!, null, 0, false))
    }

    // Each lower level also needs the code of the level above, which it passes along with its own
    // code; levels are numbered 0 to 3.
    if (!cityCode.isNullOrBlank() && !city.isNullOrBlank() && !provinceCode.isNullOrBlank()) {
        addressList.add(Address(null, city!!, cityCode!!, provinceCode!!, 1, false))
    }

    if (!townCode.isNullOrBlank() && !town.isNullOrBlank() && !cityCode.isNullOrBlank()) {
        addressList.add(Address(null, town!!, townCode!!, cityCode!!, 2, false))
    }

    if (!streetCode.isNullOrBlank() && !street.isNullOrBlank() && !townCode.isNullOrBlank()) {
        addressList.add(Address(null, street!!, streetCode!!, townCode!!, 3, false))
    }

    // Only the deepest level that was added is marked selected; nothing is marked when the list is
    // empty.
    addressList.lastOrNull()?.selected = true

    return addressList
}

val ADDRESS_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<AddressRecord>() {
    override fun areItemsTheSame(oldItem: AddressRecord, newItem: AddressRecord): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AddressRecord, newItem: AddressRecord): Boolean {
        return oldItem.addressId == newItem.addressId
    }

}

/**
 * Null when addAddressVerificationFailed() is true, so callers must handle a missing result.
 */
fun AddressRecord.toSubmitAddressRecord(): SubmitAddressRecord? =
    if (addAddressVerificationFailed()) null else SubmitAddressRecord(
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
        cdcode
    )
