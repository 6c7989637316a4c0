package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

/**
 * Shows the shared placeholder image, not a dedicated card icon.
 */
object VISA: Pay(
    type = 11,
    name = R.string.visa,
    res = R.mipmap.ic_default_placeholder
)
