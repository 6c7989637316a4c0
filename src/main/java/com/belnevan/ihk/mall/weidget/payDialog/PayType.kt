/*
 * Describes one pay way row by its icon resource, label resource and code. Two rows count as the
 * same item when their codes match, and their contents count as unchanged only when all three
 * fields are equal.
 */
package com.belnevan.ihk.mall.weidget.payDialog

import androidx.recyclerview.widget.DiffUtil

data class PayType(
    val mipmapId: Int,
    val stringId: Int,
    val type: Int,
)

internal val PAY_TYPE_ITEM_CALLBACK = object : DiffUtil.ItemCallback<PayType>() {
    override fun areItemsTheSame(oldItem: PayType, newItem: PayType): Boolean = oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: PayType, newItem: PayType): Boolean = oldItem == newItem
}
