/*
 * Request body carrying five strings: app and device versions, encodeStr, network, source.
 */
package com.belnevan.ihk.bean.networkbean

data class TokenRequest(
        val appVersion: String,
        val deviceVersion: String,
    val encodeStr: String,
    val userNetwork: String,
    val userSource: String
)
