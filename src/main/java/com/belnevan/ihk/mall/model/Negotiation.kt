/*
 * Holds one negotiation message with its author name and creation time.
 */
package com.belnevan.ihk.mall.model

data class Negotiation(
    val content: String,
    val createTime: String,
    val createTimestamp: Long,
    val name: String
)
