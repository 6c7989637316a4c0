package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.DictItem
import com.belvazo.merchant.common.model.store.PrinterFieldBean

internal class PrintBrandSelector(
    private val dictItemList: List<DictItem>,
    private val position: Int,
    private val text: String,
) : (PrinterFieldBean) -> Unit {
    override fun invoke(it: PrinterFieldBean) {
        val data = dictItemList[position]
        // Stores the dictionary itemValue, not the shown text. This selector closes no dialog.
        it.value = data.itemValue
        it.valueStr = text
    }
}
