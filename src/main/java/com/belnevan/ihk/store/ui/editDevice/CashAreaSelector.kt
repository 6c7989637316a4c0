/*
 * Field updater that stores the id of the chosen print area record as the field value, shows the
 * given text and then closes the dialog.
 */
package com.belnevan.ihk.store.ui.editDevice

import androidx.fragment.app.DialogFragment

import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.model.PrintAreaRecord

internal class CashAreaSelector(
    private val list: List<PrintAreaRecord>,
    private val position: Int,
    private val text: String,
    private val dialog: DialogFragment,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        // The id is stored as its string form, and a position outside list throws before the
        // dialog closes.
        printerFieldBean.value = "${list[position].id}"
        printerFieldBean.valueStr = text
        dialog.dismiss()
    }
}
