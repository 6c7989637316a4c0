/*
 * Adapts a NetResult carrying a CollectMoneyPayment to PayResponse. Success delegates to
 * success(true), cancel to failure(), and payType returns the given type.
 */
package com.belvazo.merchant.model

import com.belnevan.mercer.core.model.NetResult

data class CollectMoneyPayResponse(
    private val netResult: NetResult<CollectMoneyPayment>,
    val type: Int,
) : PayResponse {
    override fun success(): Boolean = netResult.success(true)

    override fun cancel(): Boolean = netResult.failure()

    override fun payType(): Int {
        return type
    }

}
