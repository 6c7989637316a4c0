/*
 * Defines the UserPayment singleton as a Pay built from 6, the online payment label and a
 * placeholder icon.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object UserPayment : Pay(6, R.string.online_payment, R.mipmap.ic_default_placeholder)
