/*
 * Holds one authority's name, value and a nullable selection flag.
 */
package com.belnevan.ihk.store.model

data class Authority(
        val authorityName: String,
        val authorityValue: String,
        var selected: Boolean?
)
