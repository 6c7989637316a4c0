/*
 * Backs a RecyclerView list of delivery-fee rules, each an EditDeliveryFeeRecord edited in place
 * through number fields, with an extra add row appended while fewer than MAX records exist. Row
 * count and view type are derived from the submitted list size. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts to that binding and routes to a renderUI overload.
 * Typing in a field writes the parsed value straight back into the record object from currentList,
 * so edits are read from the records themselves rather than from a new list. Add and delete taps
 * are handed to the onAdd and onDelete callbacks given at construction.
 */
package com.belnevan.ihk.store.ui.takeout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.bean.EDIT_DELIVERY_FEE_RECORD_ITEM_CALLBACK
import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord
import com.belnevan.ihk.store.databinding.StoreItemAddDeliveryFeeBinding
import com.belnevan.ihk.store.databinding.StoreItemEditDeliveryFee2Binding
import com.belnevan.ihk.store.databinding.StoreItemEditDeliveryFeeBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * onAdd receives the add row's TextView; onDelete receives the adapter position of the row whose
 * delete icon was tapped.
 */
class EditDeliveryFeeAdapter(private val onAdd: (TextView) -> Unit, private val onDelete: (Int) -> Unit) :
    ListAdapter<EditDeliveryFeeRecord, ViewHolder>(EDIT_DELIVERY_FEE_RECORD_ITEM_CALLBACK) {

    companion object {
        const val ADD = 1
        const val EDIT = 2

        //最多6个
        const val MAX = 6
    }

    /**
     * Below MAX records one extra row is added for the add button, e.g. 3 records give 4 rows; at
     * or above MAX the count is capped at MAX, so 6 or 8 records both give 6 rows and no add row.
     */
    override fun getItemCount(): Int {
        val count =super.getItemCount()
        return if (count >= MAX) MAX.coerceAtMost(count) else count + 1
    }
    /**
     * Once the list holds MAX or more records every row is an edit row; otherwise only the
     * position just past the last record, e.g. position 3 with 3 records, is the add row.
     */
    override fun getItemViewType(position: Int): Int {
        if(super.getItemCount() >= MAX)return EDIT
        return if (position == currentList.size) ADD else EDIT
    }

    /**
     * Returns null instead of throwing when the position has no record, such as the add row's
     * position, so renderUI can stop on a null check.
     */
    override fun getItem(position: Int): EditDeliveryFeeRecord? {
        return try {
            super.getItem(position)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder
        // Both view types are marked non-recyclable, so their holders are not put back into the
        // recycled pool for reuse.
        if (viewType == ADD) {
            val binding = StoreItemAddDeliveryFeeBinding.inflate(inflater, parent, false)
            holder = ViewHolder(binding)
            holder.setIsRecyclable(false)
        } else {
            val binding = StoreItemEditDeliveryFee2Binding.inflate(inflater, parent, false)
            holder = ViewHolder(binding)
            holder.setIsRecyclable(false)
        }
        return holder
    }

    /**
     * The casts rely on onCreateViewHolder having inflated the binding that matches the same
     * getItemViewType result.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == ADD) {
            renderUI(holder.binding as StoreItemAddDeliveryFeeBinding)
        } else {
            renderUI(holder.binding as StoreItemEditDeliveryFee2Binding, position)
        }
    }

    private fun renderUI(binding: StoreItemAddDeliveryFeeBinding) {
        binding.tv.setOnClickListener { onAdd(binding.tv) }
    }

    private fun renderUI(binding: StoreItemEditDeliveryFee2Binding, position: Int) {
        val item = getItem(position) ?: return
        // Row 0 has no delete icon and keeps the layout's own label and hint; later rows get the
        // gaoyu_hkd label and the please_enter_amount hint.
        if (position == 0) {
            binding.ivDelete.gone()
        } else {
            binding.ivDelete.visible()
            binding.minimumText.text = OnRequireResourceImpl.string(R.string.gaoyu_hkd)
            binding.minimumConsumption.hint=OnRequireResourceImpl.string(R.string.please_enter_amount)
        }
        // Rules are numbered from 1, so position 2 shows the shipping_rules text followed by "
        // 3:".
        binding.shippingRules.text = OnRequireResourceImpl.string(R.string.shipping_rules) + " " + (position + 1) + ":"
        // The position is captured at bind time and passed unchanged to onDelete when the icon is
        // tapped.
        binding.ivDelete.setOnClickListener { onDelete(position) }

        // Null amounts show as empty fields; non-null ones are shown through format with the "000"
        // pattern.
        binding.minimumConsumption.setText(item.threshold?.format("000") ?: "")
        binding.riderDeliveryFee.setText(item.riderMoney?.format("000") ?: "")
        binding.infantryDeliveryFee.setText(item.freight?.format("000") ?: "")

        // All three fields get the same inputNumberLimit(0, 1000, 0) input filter.
        binding.minimumConsumption.filters = arrayOf(inputNumberLimit(0, 1000, 0))
        binding.riderDeliveryFee.filters = arrayOf(inputNumberLimit(0, 1000, 0))
        binding.infantryDeliveryFee.filters = arrayOf(inputNumberLimit(0, 1000, 0))

        // Each listener writes back into the same record object held in currentList; if bigDecimal
        // throws on the current text, the field becomes null.
        binding.minimumConsumption.addTextChangedListener(afterTextChanged = {
            item.threshold = try {
                it.bigDecimal()
            } catch (e: Exception) {
                null
            }
        })
        binding.riderDeliveryFee.addTextChangedListener(afterTextChanged = {
            item.riderMoney = try {
                it.bigDecimal()
            } catch (e: Exception) {
                null
            }
        })
        binding.infantryDeliveryFee.addTextChangedListener(afterTextChanged = {
            item.freight = try {
                it.bigDecimal()
            } catch (e: Exception) {
                null
            }
        })
    }

    private fun renderUI(binding: StoreItemEditDeliveryFeeBinding, position: Int) {
        val item = getItem(position)
        if (position == 0) {
            // Row 0 takes the zuidixiaofei_hkd label and later rows take gaoyu_hkd.
            binding.tvThreshold.text = StringUtils.getString(R.string.zuidixiaofei_hkd)
        } else {
            binding.tvThreshold.text = StringUtils.getString(R.string.gaoyu_hkd)
        }

        binding.ivDelete.visibility = if (position == 0) View.GONE else View.VISIBLE

        // A delete listener is set only on a visible icon of a row with a record; otherwise any
        // earlier listener is removed.
        if (binding.ivDelete.visibility == View.VISIBLE && item != null) {
            binding.ivDelete.setOnClickListener {
                onDelete(position)
            }
        } else {
            binding.ivDelete.setOnClickListener(null)
        }

        // Labels and delete state are set even without a record, but field text, filters and
        // listeners are not.
        if (item == null) return
        binding.etThreshold.setText(item.threshold?.format("000") ?: "")
        binding.etFreight.setText(item.freight?.format("000") ?: "")

        binding.etThreshold.filters = arrayOf(inputNumberLimit(0, 9999999, 0))
        binding.etFreight.filters = arrayOf(inputNumberLimit(0, 9999999, 0))

        binding.etThreshold.clearTextChangedListener()
        binding.etFreight.clearTextChangedListener()

        // Same write-back as the other layout: parsed values go into item, and a bigDecimal
        // exception stores null.
        binding.etThreshold.addTextChangedListener(afterTextChanged = {
            item.threshold = try {
                it.bigDecimal()
            } catch (e: Exception) {
                null
            }

        })
        binding.etFreight.addTextChangedListener(afterTextChanged = {
            item.freight = try {
                it.bigDecimal()
            } catch (e: Exception) {
                null
            }
        })
    }
}
