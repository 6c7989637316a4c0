/*
 * Field updater that records the picked area position on the activity and in the field. It then
 * applies three further updaters through clickSelect, closes the dialog and calls usbPrinter on
 * the adapter.
 */
package com.belnevan.ihk.store.ui.editDevice

import androidx.fragment.app.DialogFragment

import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.ext.clickSelect
import com.belnevan.ihk.store.ext.usbPrinter

internal class PrinterAreaSelector(
    private val activity: AddPrinterDeviceActivity,
    private val position: Int,
    private val text: String,
    private val dialog: DialogFragment,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        // The position is stored on the activity before any of the dependent updaters run.
        activity.printPosition = position
        printerFieldBean.value = "$position"
        printerFieldBean.valueStr = text
        // Update the fields that depend on the chosen position
        activity.adapter.clickSelect(10, PrinterAreaReset(position, activity))
        // Entry 2 is emptied with the shared PrinterValueClear object.
        activity.adapter.clickSelect(2, PrinterValueClear)
        activity.adapter.clickSelect(11, PrinterAreaDescription(position, activity))
        dialog.dismiss()
        // usbPrinter runs last, after every field update and the dismissal.
        activity.adapter.usbPrinter()
    }
}
