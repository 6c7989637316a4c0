/*
 * Tells DiffUtil that two addresses are the same item when their addressCode matches, and that its
 * contents are unchanged only when the two Address objects are equal.
 */
package com.belnevan.mercer.core.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.user.Address

class AddressDiff : DiffUtil.ItemCallback<Address>() {

    override fun areItemsTheSame(oldItem: Address, newItem: Address) = oldItem.addressCode == newItem.addressCode

    override fun areContentsTheSame(oldItem: Address, newItem: Address) = oldItem == newItem

}
