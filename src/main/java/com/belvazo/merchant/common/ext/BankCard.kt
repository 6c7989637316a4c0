/*
 * Defines the Pay singleton for 4, yinhangka and ic_default_placeholder.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object BankCard : Pay(4, R.string.yinhangka, R.mipmap.ic_default_placeholder)
