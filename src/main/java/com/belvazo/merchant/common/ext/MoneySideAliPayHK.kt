package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object MoneySideAliPayHK : Pay(16,R.string.zhifubao_hk, R.mipmap.ic_alipay)
