/*
 * Represents a UnionPay result through PayResponse. errCode -1 means success and 0 means cancel,
 * so any other code, such as 5, makes both checks false. The companion's success() and cancel()
 * build those two cases with an empty message and payType 10.
 */
package com.belvazo.merchant.model

/**
 * [PayResponse]银联支付响应实现类；
 *
 * @property errCode 银联错误类型；
 * @property msg 响应消息；
 */
data class UnionPayResponse(
        val errCode: Int,
        val msg: String,
        val payType: Int = 10
) : PayResponse {
    override fun success(): Boolean = errCode == UNION_PAY_SUCCESS

    override fun cancel(): Boolean = errCode == UNION_PAY_CANCEL

    /**
     * Returns the constructor value, which is 10 unless a caller passes another channel.
     */
    override fun payType(): Int = payType


    companion object {
        /** 银联支付支付成功标识； */
        private const val UNION_PAY_SUCCESS = -1

        /** 银联支付支付取消标识； */
        private const val UNION_PAY_CANCEL = 0

        /**
         * 返回成功的银联支付响应；
         *
         * @return 成功的支付响应；
         */
        fun success() = UnionPayResponse(UNION_PAY_SUCCESS, "")

        /**
         * 返回取消的银联支付响应；
         *
         * @return 取消的支付响应；
         */
        fun cancel() = UnionPayResponse(UNION_PAY_CANCEL, "")
    }
}
