/*
 * Turns a tapped index in the print method dialog into a stored method code, shows the label, then
 * calls selectPrinterMethod with that code.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.store.PrinterFieldBean

class MethodItemSelect(
    private val activity: AddPrinterDeviceActivity,
    private val position: Int,
    private val label: String
) : (PrinterFieldBean) -> Unit {
    override fun invoke(bean: PrinterFieldBean) {
        // At position 0, index 3 (network) gives "4"; elsewhere, index 1 (network) also gives "4",
        // and the last index, cloud, gives "0".
        bean.value = if (activity.printPosition == 0) {
            if (position == 0) {
                "1"
            } else if (position == 1) {
                "2"
            } else if (position == 2) {
                "3"
            } else if (position == 3) {
                "4"
            } else {
                "0"
            }
        } else {
            if (position == 0) {
                "2"
            } else if (position == 1) {
                "4"
            } else {
                "0"
            }
        }
        bean.valueStr = label
        activity.selectPrinterMethod(bean.value)
    }
}
