/*
 * Wraps a pay-password payment result as a PayResponse. errCode -1 counts as success and 0 as
 * cancel, and any other code is neither. The companion factories build the success and cancel
 * results with an empty message and the default payType of 9.
 */
package com.belvazo.merchant.model

/**
 * 支付密码支付响应；
 *
 * @property errCode 支付响应状态码；
 * @property msg 支付响应描述；
 */
data class PayMeResponse(
        val errCode: Int,
        val msg: String,
        val payType: Int = 9
) : PayResponse {
    override fun success(): Boolean {
        return errCode == PAY_ME_SUCCESS
    }

    override fun cancel(): Boolean {
        return errCode == PAY_ME_CANCEL
    }

    /**
     * Returns the constructor value, which is 9 unless a caller passes another value.
     */
    override fun payType(): Int {
        return payType
    }

    companion object {
        const val PAY_ME_SUCCESS = -1
        private const val PAY_ME_CANCEL = 0
        fun success(): PayMeResponse {
            return PayMeResponse(
                    PAY_ME_SUCCESS,
                    ""
            )
        }

        fun cancel(): PayMeResponse {
            return PayMeResponse(
                    PAY_ME_CANCEL,
                    ""
            )
        }
    }
}
