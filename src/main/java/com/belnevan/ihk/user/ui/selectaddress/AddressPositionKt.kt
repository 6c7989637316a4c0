/*
 * Supplies the diff callback for address items: items match only when every field is equal, and
 * contents are compared by coordinates alone.
 */
@file:JvmName("AddressPositionKt")

package com.belnevan.ihk.user.ui.selectaddress

import androidx.recyclerview.widget.DiffUtil

/**
 * 地址 条目Callback
 */
val ITEM_CALLBACK_ADDRESS_POSITION = object : DiffUtil.ItemCallback<AddressPosition>() {


  override fun areItemsTheSame(oldItem: AddressPosition, newItem: AddressPosition): Boolean {
    // Data class equality covers all fields, so any changed field is treated as a different item.
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: AddressPosition, newItem: AddressPosition): Boolean {
    return oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude
  }

}
