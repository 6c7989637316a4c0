/*
 * Field updater that stores the id of the chosen printer host as the field value, shows the given
 * text and then closes the dialog.
 */
package com.belnevan.ihk.store.ui.editDevice

import androidx.fragment.app.DialogFragment

import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belvazo.merchant.common.model.store.PrinterFieldBean

internal class PrinterHostSelector(
    private val list: List<PrinterHostBean>,
    private val position: Int,
    private val text: String,
    private val dialog: DialogFragment,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        // A position outside list throws before the dialog is dismissed.
        printerFieldBean.value = "${list[position].id}"
        printerFieldBean.valueStr = text
        dialog.dismiss()
    }
}
