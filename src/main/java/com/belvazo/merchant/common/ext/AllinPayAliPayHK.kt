/*
 * Defines the Pay singleton for 17, zhifubao_hk and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object AllinPayAliPayHK : Pay(17,R.string.zhifubao_hk, R.mipmap.ic_alipay)
