/*
 * Defines the Pay singleton for 33, order_accounting and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object AccountingPay : Pay(33,R.string.order_accounting, R.mipmap.ic_alipay)
