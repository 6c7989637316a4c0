/*
 * Immutable bundle of push and pull strings, bucket, access keys, security token, expires and
 * timestamp.
 */
package com.belnevan.mercer.oss.model

data class OssEntity(
    val push: String,
    val pull: String,
    val bucket: String,
    val accessKeyId: String,
    val secretKeyId: String,
    val securityToken: String,
    val expires: Long,
    val timestamp: Long,
)
