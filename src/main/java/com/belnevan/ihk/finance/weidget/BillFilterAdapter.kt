/*
 * A RecyclerView list adapter for bill filter items in which at most one code is drawn as
 * selected. A tap stores the item's code and redraws every row. reset returns the choice to
 * defaultCode, and selected() reports the current code, falling back to defaultCode.
 */
package com.belnevan.ihk.finance.weidget

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceItemBillFilterBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class BillFilterAdapter(private val defaultCode: Int) : ListAdapter<BillFilterRecord, ViewHolder>(BILLFILTERRECORD_ITEM_CALLBACK) {

    /**
     * Null until selected(Int) or reset runs.
     */
    private var code: Int? = null

    fun selected(value: Int) {
        this.code = value
        // Selection is not part of the list data, so the diff callback can't detect it; a full
        // rebind is needed to clear the old highlight.
        notifyDataSetChanged()
    }

    fun reset() {
        this.code = defaultCode
        notifyDataSetChanged()
    }

    /**
     * With defaultCode 0 and no choice made, this returns 0.
     */
    fun selected() = code ?: defaultCode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FinanceItemBillFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val binding = holder.binding as FinanceItemBillFilterBinding
        binding.tv.setText(item.content)
        val code = item.code
        // While code is null, every row stays grey, even the row whose code equals defaultCode,
        // although selected() already reports that code.
        if (this.code == null || code != this.code) {
            binding.tv.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.fff5f5f5))
            binding.tv.setTextColor(ColorUtils.getColor(R.color.ff333333))
        } else {
            binding.tv.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.ffee1c22))
            binding.tv.setTextColor(ColorUtils.getColor(R.color.white))
        }
        // A tap changes only this adapter's state; no outside listener is notified.
        binding.root.setOnClickListener { selected(item.code) }
    }
}
