package com.belnevan.ihk.order.network

// Initializer for the lazily created OrderApi cache
internal object OrderApiCacheMap : () -> HashMap<String, OrderApi> {
	/**
	 * Every call returns a fresh empty map, so nothing is shared.
	 */
	override fun invoke(): HashMap<String, OrderApi> = hashMapOf()
}
