/*
 * Adapter for a list of editable delivery fee rules, one EditDeliveryFeeRecord per row. convert
 * fills each row's spending threshold and fee waiver fields from its record and attaches text
 * watchers that write edits back into that same record, so data holds what the user typed. Free
 * shipping is picked for one row at a time through selectFreeShippingItem, and rows can be deleted
 * in place. The onClearFocus callback runs after either change, and verify checks the records
 * before they are used.
 */
package com.belnevan.ihk.store.ui.takeout

import android.text.Editable
import android.text.InputFilter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.getIntString
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord
import com.belnevan.ihk.store.databinding.StoreItemNewEditDeliveryBinding
import com.belnevan.mercer.core.extension.SimpleTextWatcher
import java.math.BigDecimal

/**
 * Bounds passed to inputNumberLimit, used for both number fields in a row.
 */
private const val OFFSET_MIN_LENGTH = 0
private const val OFFSET_MAX_LENGTH = 1000

class NewEditDeliveryFeeAdapter : BaseQuickAdapter<EditDeliveryFeeRecord, BaseViewHolder>(R.layout.store_item_new_edit_delivery) {

    /**
     * Built once and shared by every row's two EditTexts.
     */
    private val offsetFilters: Array<InputFilter> by lazy {
        arrayOf(OFFSET_MIN_LENGTH.inputNumberLimit(OFFSET_MAX_LENGTH, 0))
    }

    /**
     * Clears the first other record marked free, marks the given one and redraws both rows. For
     * example, with row 1 free, selecting row 2 clears row 1, sets row 2 and notifies both.
     * Selecting a row that is already free returns early, with no redraw and no focus callback.
     * The position is not range-checked.
     */
    fun selectFreeShippingItem(position: Int) {
        var previousFreePosition: Int? = null
        for (i in 0 until itemCount) {
            val item = data[i]
            if (item.isFree) {
                if (position != i) {
                    previousFreePosition = i
                    data[i].isFree = false
                } else {
                    return
                }
                break
            }
        }
        data[position].isFree = true
        previousFreePosition?.let {
            notifyItemChanged(it)
        }
        notifyItemChanged(position)
        onClearFocus?.invoke()
    }

    /**
     * Set through setOnClearFocus; runs after a free-shipping selection changes and after a row is
     * deleted.
     */
    private var onClearFocus: (() -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: EditDeliveryFeeRecord) {
        val binding = StoreItemNewEditDeliveryBinding.bind(holder.itemView)
        // Position is read at bind time for the labels; the click handlers read it again when tapped.
        val position = holder.bindingAdapterPosition
        // The first row gets the minimum-spend label and the tips, and it cannot be deleted.
        val firstItem = position == 0

        // Any exception while formatting leaves null, and setText(null) shows an empty field.
        val consumptionQuota = kotlin.runCatching {
            item.threshold?.toString()?.getIntString()
        }.getOrNull()
        val offset = kotlin.runCatching {
            item.shippingFeeWaiver?.toString()?.getIntString()
        }.getOrNull()
        binding.apply {
            // Rule titles are numbered from 1.
            tvTitle.text = StringUtils.getString(R.string.shipping_rules_s, position + 1)
            tvConsumptionQuota.text = StringUtils.getString(if (firstItem) R.string.zuidixiaofei_hkd else R.string.spend_more_than_yuan)
            tvOffsetTips.isVisible = firstItem
            // Drop the watchers left from a previous bind of this view before setText, so they do
            // not write this record's values into the previous one
            (etConsumptionQuota.tag as? SimpleTextWatcher)?.let {
                etConsumptionQuota.removeTextChangedListener(it)
            }
            (etOffset.tag as? SimpleTextWatcher)?.let {
                etOffset.removeTextChangedListener(it)
            }
            etConsumptionQuota.setText(consumptionQuota)
            etConsumptionQuota.filters = offsetFilters
            etOffset.setText(offset)
            etOffset.filters = offsetFilters
            ivDelete.isVisible = firstItem.not()
            tvFreeShipping.isActivated = item.isFree
            // Tapping an active free-shipping tag turns it off right here. Otherwise the tap goes
            // to the registered child click listener.
            tvFreeShipping.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val record = getItem(position)
                if (record.isFree) {
                    record.isFree = false
                    notifyItemChanged(position)
                    return@setOnClickListener
                }
                getOnItemChildClickListener()?.onItemChildClick(this@NewEditDeliveryFeeAdapter, it, position)
            }
            ivDelete.setOnClickListener {
                // Removes the row at its current position.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                removeAt(position)
                onClearFocus?.invoke()
            }

            // Each watcher captures this bind's item. Both are added only after setText, so
            // filling the fields does not write back into the record.
            val consumptionQuotaWatcher = SimpleTextWatcher {
                item.threshold = obtainValue(it)
            }

            val offsetWatcher = SimpleTextWatcher {
                item.shippingFeeWaiver = obtainValue(it)
            }

            // The tag holds the watcher so the next bind of this view can find and remove it.
            etConsumptionQuota.tag = consumptionQuotaWatcher
            etConsumptionQuota.addTextChangedListener(consumptionQuotaWatcher)

            etOffset.tag = offsetWatcher
            etOffset.addTextChangedListener(offsetWatcher)
        }
    }

    /**
     * Returns null for a null Editable or for text that BigDecimal cannot parse, such as "" or
     * "abc". Surrounding whitespace is trimmed, so " 12.50 " gives 12.50.
     */
    private infix fun obtainValue(value: Editable?): BigDecimal? {
        return kotlin.runCatching {
            value ?: return null
            BigDecimal(value.trim().toString())
        }.getOrNull()
    }

    /**
     * Stops at the first record whose verify fails. An empty list passes.
     */
    fun verify(): Boolean {
        data.forEach { if (it.verify().not()) return false }
        return true
    }

    fun setOnClearFocus(onClearFocus: (() -> Unit)?) {
        this.onClearFocus = onClearFocus
    }
}
