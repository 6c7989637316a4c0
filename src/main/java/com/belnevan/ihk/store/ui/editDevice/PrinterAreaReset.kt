/*
 * Field updater that empties the field and gives it a new title for the picked area position.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.R

internal class PrinterAreaReset(
    private val position: Int,
    private val activity: AddPrinterDeviceActivity,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        // Both value and valueStr are cleared, which drops any choice made under the earlier area.
        printerFieldBean.value = ""
        printerFieldBean.valueStr = ""
        // Position 0 takes the shouyinquyu title, and any other position takes chufangquyu.
        printerFieldBean.title = if (position == 0) {
            activity.string(R.string.shouyinquyu)
        } else {
            activity.string(R.string.chufangquyu)
        }
    }
}
