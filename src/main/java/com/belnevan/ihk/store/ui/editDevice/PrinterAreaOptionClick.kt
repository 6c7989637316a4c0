/*
 * Dialog option callback that passes 9 and a PrinterAreaSelector to clickSelect, and that selector
 * makes the follow-up field updates.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View

import androidx.fragment.app.DialogFragment

import com.belnevan.ihk.store.ext.clickSelect

internal class PrinterAreaOptionClick(
    private val activity: AddPrinterDeviceActivity,
    private val text: String,
) : (DialogFragment, View, Int) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View, pos: Int) {
        // The dialog is passed on so the selector can dismiss it.
        activity.adapter.clickSelect(9, PrinterAreaSelector(activity, pos, text, dialog))
    }
}
