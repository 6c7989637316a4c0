/*
 * Pairs merchant details with a device list, and both may be null.
 */
package com.belnevan.ihk.store.model

data class StoreCollectInfo(
    val merchantInfo:StoreCollectMerchantInfo?,
    val devices:List<StoreCollectDevice>?
)
