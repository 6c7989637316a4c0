package com.belvazo.merchant.model

/**
 * 支付响应接口；
 *
 */
interface PayResponse {
    /** 支付是否成功； */
    fun success(): Boolean

    /** 支付是否被取消； */
    fun cancel(): Boolean

    /** 支付渠道； */
    fun payType(): Int
}
