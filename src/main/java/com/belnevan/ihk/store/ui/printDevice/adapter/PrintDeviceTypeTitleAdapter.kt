/*
 * Shows each PrintAreaRecord's child area name as a selectable title and highlights the one equal
 * to the record that currentSelect returns. Selection is not stored here. A tap or select() passes
 * the record to onSelect, and the highlight follows whatever currentSelect returns the next time a
 * row binds. Colours switch between red text on a pale tint for the selected row and dark text on
 * white for the others.
 */
package com.belnevan.ihk.store.ui.printDevice.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemPrintDeviceTypeTitleBinding
import com.belnevan.ihk.store.model.PRINT_AREA_RECORD_ITEMCALLBACK
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class PrintDeviceTypeTitleAdapter(
    private val currentSelect: () -> PrintAreaRecord,
    private val onSelect: (ListAdapter<*, *>, PrintAreaRecord) -> Unit
) : ListAdapter<PrintAreaRecord, ViewHolder>(PRINT_AREA_RECORD_ITEMCALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StoreItemPrintDeviceTypeTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        (holder.binding as StoreItemPrintDeviceTypeTitleBinding).renderUI(position, item)
    }

    private fun StoreItemPrintDeviceTypeTitleBinding.renderUI(position: Int, element: PrintAreaRecord?) {
        element ?: return
        tv.text = element.childAreaName

        // Compares by the index of the first equal record in currentList, so with duplicates only
        // the first copy lights up. If the selected record is absent, indexOf gives -1 and no row
        // is highlighted.
        val isSelected = currentList.indexOf(currentSelect()) == position
        tv.setTextColor(
            ColorUtils.getColor(
                if (isSelected) R.color.ffee1c22 else R.color.ff333333
            )
        )
        tv.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.getColor(
                if (isSelected) R.color.fffff1f1 else R.color.white
            )
        )

        // The click only reports the record; the row's colours change only when the rows are bound
        // again.
        root.setOnClickListener {
            onSelect(this@PrintDeviceTypeTitleAdapter, element)
        }
    }

    /**
     * value is a position in currentList, and an index outside it throws. onSelect runs before the
     * full refresh, so if it changes what currentSelect returns, the rebound rows show the new
     * highlight.
     */
    fun select(value: Int) {
        currentList.indexOf(currentSelect())
        val element = currentList[value]
        onSelect(this, element)
        notifyDataSetChanged()
    }

    override fun submitList(list: List<PrintAreaRecord>?) {
        super.submitList(list)
    }
}
