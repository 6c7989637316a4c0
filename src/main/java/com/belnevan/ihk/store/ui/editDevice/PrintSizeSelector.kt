/*
 * Field updater that maps the picked option to a paper width value, stores the display text and
 * closes the dialog.
 */
package com.belnevan.ihk.store.ui.editDevice

import androidx.fragment.app.DialogFragment

import com.belvazo.merchant.common.model.store.PrinterFieldBean

internal class PrintSizeSelector(
    private val position: Int,
    private val text: String,
    private val dialog: DialogFragment,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        // Position 0 gives "58", and any other position, such as 1 or 5, gives "80".
        printerFieldBean.value = if (position == 0) "58" else "80"
        printerFieldBean.valueStr = text
        dialog.dismiss()
    }
}
