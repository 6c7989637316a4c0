/*
 * Holds a shipping address that can be passed between Android components as a Parcelable, with
 * helpers that join its parts into display strings. Before submission, toSubmitAddressRecord runs
 * the validation chain and returns null on the first failed check; otherwise it copies the fields
 * into a SubmitAddressRecord. toOptionalAddressList turns the four region levels into Address
 * entries, each linked to its parent by code, and extractFullAddress joins such a list's names
 * back into one string. A DiffUtil callback compares records for list updates.
 */
package com.belnevan.ihk.mall.model

import android.os.Parcelable
import com.belvazo.merchant.common.ext.showToast
import kotlinx.parcelize.Parcelize
import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.user.Address

@Parcelize
data class AddressRecord(
    var addressId: String? = null,
    var userName: String? = null,
    var areaCode: String? = "86",
    var mobile: String? = null,
    var province: String? = null,
    var city: String? = null,
    var town: String? = null,
    var street: String? = null,
    var provinceCode: String? = null,
    var cityCode: String? = null,
    var townCode: String? = null,
    var streetCode: String? = null,
    var addr: String? = null,
    var fullAddress: String? = null,
    var cdcode: String? = null,
    var defaultAddress: Boolean = false
) : Parcelable {

    /**
     * Returns only the detail line addr, or an empty string when it is null; fullAddress is not
     * read here.
     */
    fun obtainFullAddress(): String {
        return addr ?: ""
    }

    // Province, city, town and street joined without separators
    fun obtainPCTSAddress(): String {
        return StringBuilder().apply {
            append(province ?: "")
            append(city ?: "")
            append(town ?: "")
            append(street ?: "")
        }.toString()
    }

    /**
     * Region names followed by the detail line: province A, city B, town C, street null and addr D
     * give ABCD.
     */
    fun obtainPCTSFullAddress(): String {
        return StringBuilder().apply {
            append(obtainPCTSAddress())
            append(addr ?: "")
        }.toString()
    }

    // Stops at the first failing check; only some checks show a toast
    fun addAddressVerificationFailed(): Boolean {
        // Because || short-circuits, a missing user name hides every later problem, so at most one
        // toast appears per call.
        return checkUserNameFailure() ||
                areaCode.isNullOrBlank() ||
                checkPhoneFailure() ||
                checkProvinceFailure() ||
                checkDetailAddressFailure() ||
                cdcode.isNullOrBlank()
    }

    private fun checkUserNameFailure(): Boolean {
        if (userName.isNullOrBlank()) {
            "请输入收货人".showToast()
            return true
        }
        return false
    }

    private fun checkPhoneFailure(): Boolean {
        if (mobile.isNullOrBlank()) {
            "请输入手机号码".showToast()
            return true
        }
        return false
    }

    private fun checkProvinceFailure(): Boolean {
        // Both the name and the code must be present; city, town and street are not checked.
        if (province.isNullOrBlank() || provinceCode.isNullOrBlank()) {
            "请选择省市区".showToast()
            return true
        }
        return false
    }

    private fun checkDetailAddressFailure(): Boolean {
        if (addr.isNullOrBlank()) {
            "请输入详细地址".showToast()
            return true
        }
        return false
    }

    /**
     * Clears the names and codes of all four levels together; addr and the contact fields are
     * kept.
     */
    fun emptyPCTS() {
        province = null
        provinceCode = null
        city = null
        cityCode = null
        town = null
        townCode = null
        street = null
        streetCode = null
    }
}

/**
 * Appends each entry's addressName in list order with no separator; an empty list gives an empty
 * string.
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

    // A null receiver yields an empty list rather than null.
    if (this == null) {
        return mutableListOf()
    }

    val addressList = mutableListOf<Address>()

    if (!provinceCode.isNullOrBlank() && !province.isNullOrBlank()) {
        addressList.add(Address(null, province!!, provinceCode!!, null, 0, false))
    }

    // A city is added only when provinceCode exists to serve as its parent, even if the province
    // entry was skipped for a blank name.
    if (!cityCode.isNullOrBlank() && !city.isNullOrBlank() && !provinceCode.isNullOrBlank()) {
        addressList.add(Address(null, city!!, cityCode!!, provinceCode!!, 1, false))
    }

    if (!townCode.isNullOrBlank() && !town.isNullOrBlank() && !cityCode.isNullOrBlank()) {
        addressList.add(Address(null, town!!, townCode!!, cityCode!!, 2, false))
    }

    // If townCode is blank, the town is skipped and so is the street, since the street's parent
    // code is missing.
    if (!streetCode.isNullOrBlank() && !street.isNullOrBlank() && !townCode.isNullOrBlank()) {
        addressList.add(Address(null, street!!, streetCode!!, townCode!!, 3, false))
    }

    // Only the deepest added entry is marked selected; for an empty list nothing is marked.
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
 * The submitted copy leaves out addressId, fullAddress and defaultAddress; null means validation
 * failed.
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
