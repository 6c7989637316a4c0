/*
 * Defines the UnionPay singleton as a Pay built from 10, the yinlian label and the union icon.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object UnionPay : Pay(10, R.string.yinlian, R.mipmap.ic_union)
