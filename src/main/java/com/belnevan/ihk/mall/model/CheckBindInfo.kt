/*
 * Carries three bound-or-not flags: card, pay password and pay phone.
 */
package com.belnevan.ihk.mall.model

data class CheckBindInfo(
    val bindCard: Boolean,
    val bindPayPassword: Boolean,
    val bindPayPhone: Boolean
)
