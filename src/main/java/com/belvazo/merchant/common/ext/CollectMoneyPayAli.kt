/*
 * Defines the Pay singleton for 21, collect_money_alipay and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object CollectMoneyPayAli : Pay(21, R.string.collect_money_alipay, R.mipmap.ic_alipay)
