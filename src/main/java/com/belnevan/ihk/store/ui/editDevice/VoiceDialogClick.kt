/*
 * Dialog click handler that passes a VoiceItemSelect to clickSelect for data type 12. The dialog
 * travels with it, so dismissal happens after the row is written, not before.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.store.ext.clickSelect
import com.belnevan.ihk.store.model.VoiceRecord

class VoiceDialogClick(
    private val activity: AddPrinterDeviceActivity,
    private val voiceList: List<VoiceRecord>,
    private val label: String
) : (DialogFragment, View, Int) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View, position: Int) {
        activity.adapter.clickSelect(
            12,
            VoiceItemSelect(
                voiceList,
                position,
                label,
                dialog
            )
        )
    }
}
