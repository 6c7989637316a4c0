/*
 * Stateless singleton updater that empties a field's value and display text, and any caller can
 * reuse it.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.store.PrinterFieldBean

internal object PrinterValueClear : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        printerFieldBean.value = ""
        printerFieldBean.valueStr = ""
    }
}
