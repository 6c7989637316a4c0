/*
 * Pairs a storeIsWork flag with StoreInfo timing; both are required at construction.
 */
package com.belnevan.ihk.user.model

data class StoreWorkStatus(
    val storeIsWork: Boolean,
    val storeInfo: StoreInfo
)
