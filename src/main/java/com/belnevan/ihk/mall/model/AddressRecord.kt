package com.belnevan.ihk.mall.model

import android.os.Parcelable
import com.belvazo.merchant.common.ext.showToast
import kotlinx.parcelize.Parcelize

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

    fun obtainFullAddress(): String {
        // Returns only the detail line addr, not the region parts; null gives an empty string.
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
     * Region parts followed by addr with no separator, e.g. province "A", city "B", addr "C" gives
     * "ABC".
     */
    fun obtainPCTSFullAddress(): String {
        return StringBuilder().apply {
            append(obtainPCTSAddress())
            append(addr ?: "")
        }.toString()
    }

    // Stops at the first failing check; only some checks show a toast
    fun addAddressVerificationFailed(): Boolean {
        // Any failing check makes this true. A blank areaCode or cdcode fails with no message,
        // unlike the other checks.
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
        // Fails when either the province name or its code is blank. City, town and street are not
        // checked.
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
     * Clears each name together with its code so no pair is left half set. addr, areaCode and
     * cdcode are kept.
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
