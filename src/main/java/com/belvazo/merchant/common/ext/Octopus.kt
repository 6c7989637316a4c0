/*
 * Singleton payment method with code 0, plus its label and icon resources.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object Octopus: Pay(0, R.string.badatong, R.mipmap.ic_badatong)
