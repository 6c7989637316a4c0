/*
 * Defines the Pay singleton for 19, core_collect_money and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object CollectMoneyPay : Pay(19, R.string.core_collect_money, R.mipmap.ic_alipay)
