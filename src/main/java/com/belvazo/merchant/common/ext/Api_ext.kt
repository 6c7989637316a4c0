package com.belvazo.merchant.common.ext

import com.belnevan.mercer.core.Peach

/**
 * Lazy, so Peach is queried on first access, not at declaration.
 */
inline fun <reified T : Any> createApis(url: String? = null) = lazy {
    // Both null and "" fall back to the no-argument lookup.
    if (url.isNullOrEmpty())
        Peach.get<T>()
    else
        Peach.get<T>(url)
}
