/*
 * Binds each WifiRecord to a row, showing its remark, name and code image, and sends taps on the
 * edit, delete and code views to callbacks set through chainable setters. Edit and delete
 * callbacks get the row position and the record, while preview gets only the record; a null
 * callback makes its tap do nothing.
 */
package com.belnevan.ihk.store.ui.wifi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.ItemWifiRecordBinding
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.load

class WifiListAdapter : BaseQuickAdapter<WifiRecord, BaseViewHolder>(R.layout.item_wifi_record) {

    private var onEditAction: ((Int, WifiRecord) -> Unit)? = null
    private var onDeleteAction: ((Int, WifiRecord) -> Unit)? = null
    private var onPreviewCode: ((WifiRecord) -> Unit)? = null

    /**
     * Returns this adapter through apply so the setters can be chained, and passing null clears
     * the action.
     */
    fun setOnEditAction(onEditAction: ((Int, WifiRecord) -> Unit)?) = apply {
        this.onEditAction = onEditAction
    }

    fun setOnDeleteAction(onDeleteAction: ((Int, WifiRecord) -> Unit)?) = apply {
        this.onDeleteAction = onDeleteAction
    }

    fun setOnPreviewCode(onPreviewCode: ((WifiRecord) -> Unit)?) = apply {
        this.onPreviewCode = onPreviewCode
    }

    override fun convert(holder: BaseViewHolder, item: WifiRecord) {
        ItemWifiRecordBinding.bind(holder.itemView).apply {
            tvRemark.text = item.remark
            tvName.text = item.wifiName
            ivWifiCode.load(item.wifiCode)
            // Read once per bind, so both click handlers report the position this row had when it
            // was last bound.
            val adapterPosition = holder.bindingAdapterPosition
            tvEdit.singleClick { onEditAction?.invoke(adapterPosition, item) }
            tvDelete.singleClick { onDeleteAction?.invoke(adapterPosition, item) }
            ivWifiCode.singleClick { onPreviewCode?.invoke(item) }
        }
    }

    /**
     * Counts only the bound records, not any header, footer or empty-view rows the base adapter
     * may add to its item count.
     */
    fun realItemCount(): Int = data.size
}
