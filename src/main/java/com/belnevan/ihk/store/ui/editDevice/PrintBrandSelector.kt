/*
 * Field updater that copies the item value of the chosen dictionary entry into the field and shows
 * the given text, without dismissing any dialog.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.DictItem
import com.belvazo.merchant.common.model.store.PrinterFieldBean

internal class PrintBrandSelector(
    private val dictItemList: List<DictItem>,
    private val position: Int,
    private val text: String,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(printerFieldBean: PrinterFieldBean) {
        // A position outside dictItemList throws here.
        val data = dictItemList[position]
        printerFieldBean.value = data.itemValue
        printerFieldBean.valueStr = text
    }
}
