/*
 * Pairs a flag for whether the store is working with its StoreInfo.
 */
package com.belnevan.ihk.store.model

import com.belnevan.mercer.authenticator.model.StoreInfo

data class StoreWorkStatus(
    val storeIsWork: Boolean,
    val storeInfo: StoreInfo
)
