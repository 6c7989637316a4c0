package com.belnevan.ihk.core.model

/**
 * code is an Int, so any leading zeros are not kept.
 */
data class CountryCode(
    val code: Int,
    val en: String,
    val locale: String,
    val pinyin: String,
    val sc: String,
    val tc: String
)
