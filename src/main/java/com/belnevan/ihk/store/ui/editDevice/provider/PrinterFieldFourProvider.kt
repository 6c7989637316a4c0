/*
 * Shows a printer-field row whose whole item view is a text view, filled with the bean's valueStr
 * and passed its isShow flag through showOrHide.
 */
package com.belnevan.ihk.store.ui.editDevice.provider

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.showOrHide

class PrinterFieldFourProvider(
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.store_item_printer_field_four,
) : BaseItemProvider<PrinterFieldBean>() {

    override fun convert(helper: BaseViewHolder, item: PrinterFieldBean) {
        helper.itemView.apply {
            // Throws ClassCastException if the layout's root view is not an AppCompatTextView.
            this as AppCompatTextView
            text = item.valueStr
        }
        helper.itemView.showOrHide(item.isShow)
    }

}
