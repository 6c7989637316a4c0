package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object MoneySideAliPay : Pay(12,R.string.zhifubao, R.mipmap.ic_alipay)
