/*
 * Defines the Pay singleton for 20, collect_money_wechat and ic_weixin.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object CollectMoneyPayWechat : Pay(20, R.string.collect_money_wechat, R.mipmap.ic_weixin)
