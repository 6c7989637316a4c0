/*
 * Holds stopTime and runTime as Long values, compared and copied field by field.
 */
package com.belnevan.ihk.user.model

data class StoreInfo(
    val stopTime: Long,
    val runTime: Long
)
