/*
 * Shows each PrinterHostBean's host name and bound printer count in the store_item_printer_host
 * layout. PrinterHostBeanCallback is set as the diff callback for the library's diff-based list
 * updates.
 */
package com.belnevan.ihk.store.ui.printDevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.ui.printDevice.callback.PrinterHostBeanCallback

class PrinterHostAdapter(list: MutableList<PrinterHostBean>) :
    BaseQuickAdapter<PrinterHostBean, BaseViewHolder>(R.layout.store_item_printer_host, list) {

    init {
        setDiffCallback(PrinterHostBeanCallback())
    }

    override fun convert(holder: BaseViewHolder, item: PrinterHostBean) {
        // printCount is converted with toString so the view shows its digits instead of treating
        // the number as a string resource id.
        holder.setText(R.id.tv_printer_host_name, item.hostName)
            .setText(R.id.tv_binding_printer_count, item.printCount.toString())
    }
}
