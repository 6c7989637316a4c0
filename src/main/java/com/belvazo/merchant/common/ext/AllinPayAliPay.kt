/*
 * Defines the Pay singleton for 14, zhifubao and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object AllinPayAliPay : Pay(14,R.string.zhifubao, R.mipmap.ic_alipay)
