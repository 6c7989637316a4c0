/*
 * Holds two code strings, compound_code and global_code, keeping snake_case property names.
 */
package com.belnevan.ihk.user.model

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
