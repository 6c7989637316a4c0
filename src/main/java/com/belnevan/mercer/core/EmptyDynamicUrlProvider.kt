/*
 * Singleton object implementing DynamicUrlProvider, shareable wherever a provider instance is
 * required.
 */
package com.belnevan.mercer.core

object EmptyDynamicUrlProvider :DynamicUrlProvider{
    override fun provider(): String {
        TODO("Not yet implemented")
    }
}
