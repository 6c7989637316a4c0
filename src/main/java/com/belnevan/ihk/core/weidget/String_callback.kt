package com.belnevan.ihk.core.weidget

import androidx.recyclerview.widget.DiffUtil

/**
 * Strings are compared by value for both identity and content.
 */
val STRING_CALLBACK = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
