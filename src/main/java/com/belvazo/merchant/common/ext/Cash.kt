/*
 * Defines the Pay singleton for 3, xianjin and ic_default_placeholder.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object Cash : Pay(3, R.string.xianjin, R.mipmap.ic_default_placeholder)
