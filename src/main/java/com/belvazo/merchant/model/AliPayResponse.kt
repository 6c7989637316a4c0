/*
 * Wraps an Alipay result code and message as a PayResponse. Success and cancel compare errCode to
 * SUCCESS and CANCEL, so any other code is neither.
 */
package com.belvazo.merchant.model

data class AliPayResponse(
    val errCode: String,
    val msg: String,
    val payType: Int = 1
) : PayResponse {
    override fun success(): Boolean = errCode == SUCCESS
    override fun cancel(): Boolean = errCode == CANCEL

    override fun payType(): Int {
        return payType
    }

    companion object {
        const val SUCCESS = "9000"
        const val CANCEL = "6001"
    }
}
