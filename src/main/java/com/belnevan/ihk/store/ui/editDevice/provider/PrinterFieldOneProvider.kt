/*
 * Binds a printer-field row of view type 0 with a title and a value. convert writes the title
 * through foregroundColor when hasRedStart is set and as plain text otherwise, puts valueStr in
 * tv_value, and hands isShow to showOrHide.
 */
package com.belnevan.ihk.store.ui.editDevice.provider

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.foregroundColor

class PrinterFieldOneProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.store_item_printer_field_one,
) :
    BaseItemProvider<PrinterFieldBean>() {

    override fun convert(helper: BaseViewHolder, item: PrinterFieldBean) {
        helper.getView<AppCompatTextView>(R.id.tv_title).apply {
            if (item.hasRedStart) {
                foregroundColor(item.title)
            } else {
                text = item.title
            }
        }
        helper.setText(R.id.tv_value, item.valueStr)
        helper.itemView.showOrHide(item.isShow)
    }
}
