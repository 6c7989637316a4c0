/*
 * Defines the Pay singleton for 15, weixin and ic_weixin.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object AllinPayWechat : Pay(15,R.string.weixin,R.mipmap.ic_weixin)
