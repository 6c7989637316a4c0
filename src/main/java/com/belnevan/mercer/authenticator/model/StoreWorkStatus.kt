/*
 * Pairs whether the store is working with its full StoreInfo settings.
 */
package com.belnevan.mercer.authenticator.model

data class StoreWorkStatus(
    val storeIsWork: Boolean,
    val storeInfo: StoreInfo
)
