/*
 * Binds each RepeatRecord to a row with its text and a check icon, and toggles the record's
 * checked flag when the row is tapped. Changes are made on the record object itself and redrawn
 * directly, with no new submitList, so the activity reads them back from currentList.
 */
package com.belnevan.ihk.goods.ui.editCategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.belnevan.ihk.goods.databinding.GoodsItemRepeatBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class EditRepeatAdapter : ListAdapter<RepeatRecord, ViewHolder>(REPEAT_RECORD_ITEM_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GoodsItemRepeatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { record ->
            val vb = holder.binding as GoodsItemRepeatBinding

            vb.tv.text = record.content
            renderStatus(vb, record.checkedStatus)
            vb.root.setOnClickListener {
                // This changes the shared record in place, so the row is redrawn by hand because
                // the list instance does not change.
                record.toggleCheckStatus()
                renderStatus(vb, record.checkedStatus)
            }
        }

    }

    private fun renderStatus(binding: GoodsItemRepeatBinding, value: Boolean) {
        binding.iv.visibility=if(value)View.VISIBLE else View.GONE
    }
}
