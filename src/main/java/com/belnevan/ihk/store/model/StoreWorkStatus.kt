package com.belnevan.ihk.store.model

/**
 * storeInfo is non-null even when storeIsWork is false.
 */
data class StoreWorkStatus(
    val storeIsWork: Boolean,
    val storeInfo: StoreInfo
)
