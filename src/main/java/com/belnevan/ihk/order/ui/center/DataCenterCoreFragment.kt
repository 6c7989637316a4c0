/*
 * Defines a DiffUtil callback for Int items: two values count as the same item, and as having the
 * same content, exactly when they are equal.
 */
package com.belnevan.ihk.order.ui.center

import androidx.recyclerview.widget.DiffUtil

val INT_ITEM_CALLBACK = object: DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
}
