/*
 * Shows ChildPrinter items through BaseQuickAdapter, writing each printer's number and a type icon
 * into the store_item_printer_device layout. The diff callback set in init lets the library
 * compare old and new lists when data is replaced through its diff-based setters. Items are
 * matched by id and their contents compared by equality.
 */
package com.belnevan.ihk.store.ui.printDevice.adapter

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.print.ChildPrinter
import com.belnevan.ihk.store.R

class PrinterDeviceAdapter(list: MutableList<ChildPrinter>) :
    BaseQuickAdapter<ChildPrinter, BaseViewHolder>(R.layout.store_item_printer_device, list) {
    init {
        setDiffCallback(childPrinterCallback)
    }

    override fun convert(holder: BaseViewHolder, item: ChildPrinter) {
        // Types 0, 1 and 3 map to their own icons; every other value falls back to the desktop
        // icon.
        holder.setText(R.id.tv_printer_sn, item.printNo)
            .setImageResource(
                R.id.iv_printer_device_type, when (item.type) {
                    0 -> R.drawable.ic_printer_desktop
                    1 -> R.drawable.ic_printer_pos
                    3 -> R.drawable.ic_printer_cashier
                    else -> R.drawable.ic_printer_desktop
                }
            )
    }
}

/**
 * A single shared top-level instance, internal and therefore reachable anywhere in this module.
 */
internal val childPrinterCallback = object : DiffUtil.ItemCallback<ChildPrinter>() {
    override fun areItemsTheSame(oldItem: ChildPrinter, newItem: ChildPrinter) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ChildPrinter, newItem: ChildPrinter) = oldItem == newItem
}
