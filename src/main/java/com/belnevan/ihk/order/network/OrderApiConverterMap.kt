package com.belnevan.ihk.order.network

import com.belnevan.mercer.core.ParameterValueConverter

// Initializer for the lazily created parameter converter map
internal object OrderApiConverterMap : () -> HashMap<String, ParameterValueConverter> {
	/**
	 * Each call yields a new empty HashMap, which is not thread-safe.
	 */
	override fun invoke(): HashMap<String, ParameterValueConverter> = hashMapOf()
}
