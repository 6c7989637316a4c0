package com.belvazo.merchant.common.ext

import com.belnevan.mercer.core.ApiLocator

/**
 * Lazy, so ApiLocator is queried on first access, not at declaration.
 */
inline fun <reified T : Any> createApis(url: String? = null) = lazy {
    // Both null and "" fall back to the no-argument lookup.
    if (url.isNullOrEmpty())
        ApiLocator.get<T>()
    else
        ApiLocator.get<T>(url)
}
