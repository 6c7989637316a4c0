/*
 * Holds a WeChat payment result: success means errCode 0, cancel means errCode -2, and payType
 * defaults to 2.
 */
package com.belvazo.merchant.model

data class WeChatPayResponse(
    var errCode: Int,
    var errStr: String?,
    var transaction: String?,
    var openId: String?,
    val payType: Int = 2
) : PayResponse {

    override fun success(): Boolean {
        return errCode == 0
    }

    // -2: the user cancelled the payment
    override fun cancel(): Boolean {
        return errCode == -2
    }

    override fun payType(): Int {
        return payType
    }
}
