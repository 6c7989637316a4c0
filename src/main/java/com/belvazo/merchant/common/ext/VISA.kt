/*
 * VISA payment entry: Pay code 11, visa label, default placeholder icon.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object VISA: Pay(
    code = 11,
    stringRes = R.string.visa,
    drawableRes = R.mipmap.ic_default_placeholder
)
