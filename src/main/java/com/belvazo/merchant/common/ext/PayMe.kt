/*
 * Singleton payment method with code 9, plus its label and icon resources.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.R

object PayMe: Pay(9, R.string.qianfang, R.mipmap.ic_payme)
