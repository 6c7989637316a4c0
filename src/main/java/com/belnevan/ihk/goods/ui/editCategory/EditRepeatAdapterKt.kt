/*
 * Diff rules for RepeatRecord lists: the same item means equal records, and the same content means
 * equal codes.
 */
package com.belnevan.ihk.goods.ui.editCategory

import androidx.recyclerview.widget.DiffUtil

internal val REPEAT_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<RepeatRecord>() {
    override fun areItemsTheSame(
        oldItem: RepeatRecord,
        newItem: RepeatRecord
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: RepeatRecord,
        newItem: RepeatRecord
    ): Boolean {
        // The checked state is not compared here.
        return oldItem.code == newItem.code
    }
}
