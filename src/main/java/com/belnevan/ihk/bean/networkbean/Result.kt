/*
 * Pairs a token string with its tokenExp expiry value, held as Int.
 */
package com.belnevan.ihk.bean.networkbean

data class Result(
        val token: String,
        val tokenExp: Int
)
