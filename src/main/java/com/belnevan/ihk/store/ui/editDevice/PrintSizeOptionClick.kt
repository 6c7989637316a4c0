/*
 * Dialog option callback that passes 8 and a PrintSizeSelector for the picked position to
 * clickSelect on the activity's adapter.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View

import androidx.fragment.app.DialogFragment

import com.belnevan.ihk.store.ext.clickSelect

internal class PrintSizeOptionClick(
    private val activity: AddPrinterDeviceActivity,
    private val text: String,
) : (DialogFragment, View, Int) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View, pos: Int) {
        // The dialog is handed on so the selector can close it after the update, and view is not
        // used.
        activity.adapter.clickSelect(8, PrintSizeSelector(pos, text, dialog))
    }
}
