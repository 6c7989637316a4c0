package com.belnevan.ihk.store.ui.editDevice.provider

import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.foregroundColor
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows whose code is 4 are bound here: an IP address typed in its four parts, each kept in the
 * row's bean, and the whole address in its value, as it is typed.
 */
class PrinterFieldFiveProvider(
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.store_item_printer_field_five,
) : BaseItemProvider<PrinterFieldBean>() {

    override fun convert(helper: BaseViewHolder, item: PrinterFieldBean) {
        helper.getView<AppCompatTextView>(R.id.tv_title).apply {
            if (item.hasRedStart) {
                foregroundColor(item.title)
            } else {
                text = item.title
            }
        }
        // The address in value, saved or as typed, e.g. "192.168.1.20", fills the four parts.
        val parts = item.value.split(".")
        val setters = listOf(item::setIpAddressOne, item::setIpAddressTwo, item::setIpAddressThree, item::setIpAddressFour)
        listOf(R.id.tv_ip_one, R.id.tv_ip_two, R.id.tv_ip_three, R.id.tv_ip_four).forEachIndexed { i, id ->
            helper.getView<AppCompatEditText>(id).apply {
                (tag as? TextWatcher)?.let(::removeTextChangedListener)
                val part = parts.getOrNull(i).orEmpty().takeIf { parts.size == 4 }.orEmpty()
                setText(part)
                setters[i](part)
                tag = doAfterTextChanged {
                    setters[i](it?.toString().orEmpty())
                    // value follows the typed parts, so a rebind shows them rather than the saved address.
                    item.value = item.ipAddress()
                }
            }
        }
        helper.itemView.showOrHide(item.isShow)
    }
}
