/*
 * Defines the Pay singleton for 6, yu_e and ic_balance.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object Balance : Pay(6, R.string.yu_e, R.mipmap.ic_balance)
