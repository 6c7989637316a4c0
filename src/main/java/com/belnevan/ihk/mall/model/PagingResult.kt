/*
 * Pairs one page of records of any type with an integer total.
 */
package com.belnevan.ihk.mall.model

data class PagingResult<T>(
    val records: List<T>,
    val total: Int
)
