/*
 * Pairs a country entry (integer code plus name strings) with a DiffUtil callback for list
 * updates.
 */
package com.belnevan.ihk.core.model

import androidx.recyclerview.widget.DiffUtil

data class CountryCode(
    val code: Int,
    val en: String,
    val locale: String,
    val pinyin: String,
    val sc: String,
    val tc: String
)

/**
 * Entries with equal code count as the same item; data-class equality over all six fields decides
 * whether contents changed.
 */
val COUNTRY_CODE_ITEM_CALLBACK = object : DiffUtil.ItemCallback<CountryCode>() {
    override fun areItemsTheSame(oldItem: CountryCode, newItem: CountryCode) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: CountryCode, newItem: CountryCode) = oldItem == newItem
}
