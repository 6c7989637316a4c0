/*
 * DiffUtil callback for PrinterHostBean rows: identity by id, and contents unchanged only when the
 * two beans are == (equals).
 */
package com.belnevan.ihk.store.ui.printDevice.callback

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.print.PrinterHostBean

class PrinterHostBeanCallback : DiffUtil.ItemCallback<PrinterHostBean>() {
    override fun areItemsTheSame(oldItem: PrinterHostBean, newItem: PrinterHostBean) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PrinterHostBean, newItem: PrinterHostBean) = oldItem == newItem
}
