/*
 * Writes the chosen voice's itemValue and the label into a row, then dismisses the dialog.
 */
package com.belnevan.ihk.store.ui.editDevice

import androidx.fragment.app.DialogFragment
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.model.VoiceRecord

class VoiceItemSelect(
    private val voiceList: List<VoiceRecord>,
    private val position:Int,
    private val label: String,
    private val dialog: DialogFragment
):(PrinterFieldBean)->Unit {
    override fun invoke(bean: PrinterFieldBean) {
        // position must be a valid index into voiceList.
        bean.value = voiceList[position].itemValue
        bean.valueStr = label
        dialog.dismiss()
    }

}
