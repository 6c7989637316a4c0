/*
 * Dialog click handler that dismisses the dialog, then passes a PrintBrandSelector built from the
 * item list, the tapped index and the label to clickSelect for data type 1.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belvazo.merchant.common.model.DictItem
import com.belnevan.ihk.store.ext.clickSelect

class BrandDialogClick(
    private val activity: AddPrinterDeviceActivity,
    private val dictItemList: List<DictItem>,
    private val label: String
) : (DialogFragment, View, Int) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View, position: Int) {
        // The dialog is dismissed before the row update, unlike VoiceDialogClick.
        dialog.dismiss()
        activity.adapter.clickSelect(
            1,
            PrintBrandSelector(
                dictItemList,
                position,
                label
            )
        )
    }
}
