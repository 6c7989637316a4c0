/*
 * Loads address lists via a lazily located CommonApi, showing request errors as a toast.
 */
package com.belnevan.mercer.core.vm

import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.net.CommonApi

class AddressVM : VModel(){
    private val userApi by lazy { ApiLocator.get<CommonApi>() }
    fun queryAddress(areaCode: String = "0", block: (List<Address>) -> Unit) {
        // A null result skips block entirely, so callers may never be called back.
        apiRequest(
            error = { _, msg -> showToast(msg) },
            block = { userApi.getAddress(areaCode) },
            each = { t: List<Address>? -> if (null != t) block(t) }
        )
    }

}
