/*
 * Defines the Pay singleton for 32, order_member_balance and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object BalancePay : Pay(32,R.string.order_member_balance, R.mipmap.ic_alipay)
