/*
 * Three boolean flags for card, pay password and pay phone binding.
 */
package com.belnevan.ihk.finance.model

data class CheckBindInfoVO(
    val bindCard: Boolean,
    val bindPayPassword: Boolean,
    val bindPayPhone: Boolean,
)
