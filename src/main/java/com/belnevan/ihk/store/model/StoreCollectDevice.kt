/*
 * Holds one device's name and id, and either may be null.
 */
package com.belnevan.ihk.store.model

data class StoreCollectDevice(val deviceName: String?, val deviceId: String?)
