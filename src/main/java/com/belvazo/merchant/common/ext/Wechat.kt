package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

/**
 * Singleton payment entry with type 2 and its own icon.
 */
object Wechat : Pay(
    type = 2,
    name = R.string.weixin,
    res = R.mipmap.ic_weixin
)
