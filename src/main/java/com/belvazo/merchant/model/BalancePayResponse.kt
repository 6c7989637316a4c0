/*
 * Reports a balance payment outcome: code 200 is success, -1 is cancel, others neither.
 */
package com.belvazo.merchant.model

data class BalancePayResponse(
    private val code: Int,
    val payType: Int = 6
) : PayResponse {
    override fun success(): Boolean =code == 200
    override fun cancel(): Boolean =code == -1
    override fun payType(): Int {
        return payType
    }
}
