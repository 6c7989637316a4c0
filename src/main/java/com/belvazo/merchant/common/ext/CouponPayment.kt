/*
 * Defines the Pay singleton for 7, youhuiquanzuezhifu and ic_default_placeholder.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object CouponPayment : Pay(7, R.string.youhuiquanzuezhifu, R.mipmap.ic_default_placeholder)
