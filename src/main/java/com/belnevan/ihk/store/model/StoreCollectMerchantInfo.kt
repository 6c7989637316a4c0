/*
 * Carries merchant and store numbers and names plus a status code, all nullable.
 */
package com.belnevan.ihk.store.model

data class StoreCollectMerchantInfo(
    val status:Int?,
    val customerServiceUrl:String?,
    val merchantNo:String?,
    val merchantName:String?,
    val storeNo:String?,
    val storeName:String?
)
