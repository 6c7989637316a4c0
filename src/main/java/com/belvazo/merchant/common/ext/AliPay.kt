/*
 * Defines the Pay singleton for 1, zhifubao and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object AliPay : Pay(1, R.string.zhifubao, R.mipmap.ic_alipay)
