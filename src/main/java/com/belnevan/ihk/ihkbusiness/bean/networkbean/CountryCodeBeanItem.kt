/*
 * Holds one country-code entry: an integer code plus five string fields.
 */
package com.belnevan.ihk.ihkbusiness.bean.networkbean

data class CountryCodeBeanItem(
    val code: Int,
    val en: String,
    val locale: String,
    val pinyin: String,
    val sc: String,
    val tc: String
)
