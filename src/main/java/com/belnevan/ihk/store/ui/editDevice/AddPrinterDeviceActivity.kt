package com.belnevan.ihk.store.ui.editDevice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.store.PrinterFieldBean

fun BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>.itemValue(dataType: Int): String {
    val find = data.find { it.dataType == dataType }
    // For dataType 6, returns the address only when isWholeIp() holds.
    return if (dataType == 6) {
        if (find != null && find.isWholeIp()) {
            find.ipAddress() ?: ""
        } else {
            ""
        }
    } else {
        // A missing item or a null value yields "".
        find?.value ?: ""
    }
}
