/*
 * Field updater that replaces only the display text, leaving value and title as they are.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.store.PrinterFieldBean

internal class ValueStrSetter(
    private val text: String,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        printerFieldBean.valueStr = text
    }
}
