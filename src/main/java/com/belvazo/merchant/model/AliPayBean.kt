/*
 * Holds a single order information string for an Alipay payment.
 */
package com.belvazo.merchant.model

data class AliPayBean(val order_info: String)
