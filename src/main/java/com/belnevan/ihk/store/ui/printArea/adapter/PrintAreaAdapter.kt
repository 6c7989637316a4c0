/*
 * Shows print area records in a RecyclerView, one row per record, with list diffing done by the
 * shared item callback; each row shows the child area name and passes its whole record to the
 * click callback.
 */
package com.belnevan.ihk.store.ui.printArea.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.belnevan.ihk.store.databinding.StoreItemPrintAreaBinding
import com.belnevan.ihk.store.model.PRINT_AREA_RECORD_ITEMCALLBACK
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class PrintAreaAdapter(private val onClick: (PrintAreaRecord) -> Unit) :
    ListAdapter<PrintAreaRecord, ViewHolder>(PRINT_AREA_RECORD_ITEMCALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = StoreItemPrintAreaBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only builds holders around this binding type.
        val bind = holder.binding as StoreItemPrintAreaBinding

        renderUI(bind,item)
    }

    private fun renderUI(binding: StoreItemPrintAreaBinding, element: PrintAreaRecord?){
        element ?: return
        binding.tvNum.text = element.childAreaName


        // The listener is replaced on every bind, so a recycled row always reports the record it
        // currently shows.
        binding.root.setOnClickListener {
            onClick(element)
        }

    }
}
