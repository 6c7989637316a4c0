/*
 * Immutable record holding a Long id, a tagNum string and an isUse integer.
 */
package com.belnevan.ihk.store.model.store

data class MealSignsNumber(
    val id: Long,
    val tagNum: String,
    val isUse: Int,
)
