package com.belnevan.ihk.store.ui.editDevice.provider

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.foregroundColor
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows whose code is 2 are bound here: a title and a typed value (the printer number), with a field
 * image that starts [onScan] to read the number from its QR code.
 */
class PrinterFieldThreeProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.store_item_printer_field_three,
    private val onScan: () -> Unit,
) : BaseItemProvider<PrinterFieldBean>() {

    override fun convert(helper: BaseViewHolder, item: PrinterFieldBean) {
        helper.getView<AppCompatTextView>(R.id.tv_title).apply {
            if (item.hasRedStart) {
                foregroundColor(item.title)
            } else {
                text = item.title
            }
        }
        helper.getView<AppCompatImageView>(R.id.iv_tips).showOrHide(item.hasIllustrate)
        item.imageId?.let {
            helper.setImageResource(R.id.iv_field, it)
        }
        helper.getView<AppCompatEditText>(R.id.tv_value).apply {
            // The watcher of the row this holder showed before is removed first, so typing only
            // changes the row shown now.
            (tag as? TextWatcher)?.let(::removeTextChangedListener)
            setText(item.value)
            hint = item.hintText
            isEnabled = item.enableText
            tag = doAfterTextChanged {
                item.value = it?.toString().orEmpty()
                item.valueStr = item.value
            }
        }
        helper.itemView.showOrHide(item.isShow)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: PrinterFieldBean, position: Int) {
        if (view.id == R.id.iv_field) {
            onScan()
        }
    }
}
