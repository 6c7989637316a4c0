/*
 * Multi-type adapter for printer-field rows. Each bean's code is used as its view type and picks
 * the provider with that itemViewType.
 */
package com.belnevan.ihk.store.ui.editDevice.provider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belvazo.merchant.common.model.store.PrinterFieldBean

class PrinterProvider(list: MutableList<PrinterFieldBean>) :
    BaseProviderMultiAdapter<PrinterFieldBean>(list) {
    override fun getItemType(data: List<PrinterFieldBean>, position: Int): Int {
        return data[position].code
    }
}
