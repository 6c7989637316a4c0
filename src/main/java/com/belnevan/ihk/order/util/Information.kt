/*
 * Holds three localised strings as a mutable list, resolved once when the property is initialised.
 */
package com.belnevan.ihk.order.util

import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.order.R

val informationList = mutableListOf(
    string(R.string.tijiaoziliao),
    string(R.string.ziliaoshenhe),
    string(R.string.kaishiyinye)
)
