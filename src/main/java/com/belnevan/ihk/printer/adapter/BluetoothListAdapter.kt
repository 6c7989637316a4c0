/*
 * Shows each discovered-printer string as a list row by splitting it at the newline into a name
 * and an address; list[1] requires that the item contains a newline.
 */
package com.belnevan.ihk.printer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.printer.R

class BluetoothListAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bluetooth_list, list) {

    // Each item is "name\naddress"
    override fun convert(holder: BaseViewHolder, item: String) {
        val list = item.split("\n")
        holder.setText(R.id.bluetooth_name, list[0])
            .setText(R.id.bluetooth_mac_id, list[1])
    }


}
