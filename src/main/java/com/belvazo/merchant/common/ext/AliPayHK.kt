/*
 * Defines the Pay singleton for 8, zhifubao_hk and ic_alipay.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object AliPayHK : Pay(8,R.string.zhifubao_hk, R.mipmap.ic_alipay)
