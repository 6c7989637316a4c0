/*
 * Same fields as PlusCode yet a separate type; Result refers to this one, not PlusCode.
 */
package com.belnevan.ihk.user.model

data class PlusCodeX(
    val compound_code: String,
    val global_code: String
)
