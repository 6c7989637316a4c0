/*
 * Supplies a fixed base URL string through the DynamicUrlProvider interface.
 */
package com.belnevan.mercer.core.net

import com.belnevan.mercer.core.DynamicUrlProvider

class BaseUrlProvider : DynamicUrlProvider {
    override fun provider(): String = "https://api.backend.example"
}
