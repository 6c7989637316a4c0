/*
 * Groups three StaffAuthority values; only the two default authorities can be reassigned after
 * construction.
 */
package com.belnevan.ihk.store.model

data class StaffPermission(
    val mainlandAuthorityVO: StaffAuthority,
    var cashierDefaultAuthority: StaffAuthority,
    var waiterDefaultAuthority: StaffAuthority,

    )
