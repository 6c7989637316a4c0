/*
 * Wechat payment entry: Pay code 2, weixin label and WeChat icon.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object Wechat : Pay(
    code = 2,
    stringRes = R.string.weixin,
    drawableRes = R.mipmap.ic_weixin
)
