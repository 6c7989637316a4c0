/*
 * Binds each SubRecord row of an editable combination list: title, price text from rmb(), image, a
 * status label and an editable raise price. A per-row TextWatcher writes each etPrice edit
 * straight back into the bound record's raisePrice, and the watcher is swapped on every bind
 * through the EditText tag. Deletion is left to the onDelete callback.
 */
package com.belnevan.ihk.goods.ui.combination

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.rmb
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.GOODS_SUB_CONTENT_ITEM_CALL_BACK
import com.belnevan.ihk.goods.bean.SubRecord
import com.belnevan.ihk.goods.databinding.GoodsItemEditCombinationSubContentBinding
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.math.BigDecimal

/**
 * onDelete receives this adapter, a mutable copy of currentList, the clicked record and its
 * bind-time position; any removal from the list is up to the caller.
 */
class CombinationSubContentsAdapter(
    private val onDelete: (
        CommonAdapter<SubRecord, *>,
        MutableList<SubRecord>,
        SubRecord?,
        Int
    ) -> Unit
) : CommonAdapter<SubRecord, GoodsItemEditCombinationSubContentBinding>(GOODS_SUB_CONTENT_ITEM_CALL_BACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun GoodsItemEditCombinationSubContentBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: SubRecord?,
    ) {
        if (element == null) return

        ivDelete.setOnClickListener {
            val newList: MutableList<SubRecord> = currentList.toMutableList()
            onDelete(this@CombinationSubContentsAdapter, newList, element, position)
        }

        tvTitle.text = element.combinationName
        tvPriceHint.text = element.price.rmb()

        iv.load(element.goodsImg)

        etPrice.filters = etPrice.filters + inputNumberLimit(0, BigDecimal(999), 0)
        (etPrice.tag as? TextWatcher)?.let { etPrice.removeTextChangedListener(it) }
        etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                tvPriceUnit.isVisible = !s.isNullOrBlank()
                element.raisePrice = s.bigDecimal() ?: BigDecimal.ZERO
            }
        }.also { etPrice.tag = it })
        // setText runs the new watcher, so tvPriceUnit visibility matches the loaded value and
        // raisePrice is reset from the text: a raise price of 3.5 is shown as "3", and raisePrice
        // is then set from that text, or to ZERO when bigDecimal() yields null.
        etPrice.setText(element.raisePrice?.toInt()?.toString())

        // The status bits are checked in this order and the first match wins, so a status of 6
        // (bits 2 and 4) shows the R.string.xiajia text; if none of the three bits is set,
        // groupStatus is hidden.
        when {
            element.status and 2 == 2 -> {
                tvStatus.text = StringUtils.getString(R.string.xiajia)
                groupStatus.isVisible = true
            }

            element.status and 4 == 4 -> {
                tvStatus.text = StringUtils.getString(R.string.shouqing)
                groupStatus.isVisible = true
            }

            element.status and 16 == 16 -> {
                tvStatus.text = StringUtils.getString(R.string.tingshou)
                groupStatus.isVisible = true
            }

            else -> groupStatus.isGone = true
        }

    }

}
