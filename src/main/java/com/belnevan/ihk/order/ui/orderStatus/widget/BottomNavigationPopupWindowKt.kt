/*
 * Diff rules for the popup's pairs: whole-pair equality decides item identity, and the label alone
 * decides content.
 */
package com.belnevan.ihk.order.ui.orderStatus.widget

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

val BOTTOM_NAVIGATION_ITEM_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, () -> Unit>>() {
    override fun areItemsTheSame(
        oldItem: Pair<String, () -> Unit>,
        newItem: Pair<String, () -> Unit>
    ) = newItem == oldItem


    // Contents compare only the label, which is the equality case this suppression covers.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: Pair<String, () -> Unit>,
        newItem: Pair<String, () -> Unit>
    ) = newItem.first == oldItem.first
}
