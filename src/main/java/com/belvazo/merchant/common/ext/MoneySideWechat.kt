package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object MoneySideWechat : Pay(13,R.string.weixin,R.mipmap.ic_weixin)
