/*
 * Holds access key pair, STS token, bucket, region, expiration text and delFlag, all immutable.
 */
package com.belnevan.ihk.bean.networkbean

data class AnswerAliTokenResult(
        val accessKeyId: String,
        val accessKeySecret: String,
    val bucket: String,
    val delFlag: Int,
    val expiration: String,
    val region: String,
    val stsToken: String
)
