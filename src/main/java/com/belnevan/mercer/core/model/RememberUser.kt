/*
 * Pairs a remembered username and password, either of which may be null.
 */
package com.belnevan.mercer.core.model

data class RememberUser
    (
    val username: String?,
    val pwd: String?
)
