/*
 * Singleton payment method with code 18; the lookups also map code 5 here.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object Other: Pay(18, R.string.qita, R.mipmap.ic_default_placeholder)
