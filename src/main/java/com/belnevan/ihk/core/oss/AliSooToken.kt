/*
 * Holds the temporary storage credentials returned by the token endpoint. Only timestamp is
 * mutable, and it starts at zero.
 */
package com.belnevan.ihk.core.oss

data class AliSooToken(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucket: String,
    val expiration: Long,
    val region: String,
    val secure: Boolean,
    val stsToken: String,
    var timestamp: Long = 0,
)
