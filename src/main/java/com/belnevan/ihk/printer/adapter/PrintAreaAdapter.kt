/*
 * Feeds a mutable list of print-area records to a quick adapter that inflates item_print_area per
 * row, and convert() writes each record's child area name into that row's tv_title.
 */
package com.belnevan.ihk.printer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belnevan.ihk.printer.R

/** The print areas of the choose-print-area dialog, one name per row. */
class PrintAreaAdapter(printAreas: MutableList<PrintAreaRecord>) :
    BaseQuickAdapter<PrintAreaRecord, BaseViewHolder>(R.layout.item_print_area, printAreas) {

    override fun convert(holder: BaseViewHolder, item: PrintAreaRecord) {
        holder.setText(R.id.tv_title, item.childAreaName)
    }
}
