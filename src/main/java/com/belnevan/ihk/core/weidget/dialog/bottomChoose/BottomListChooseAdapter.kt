/*
 * Binds ChooseItem entries into rows with a clickable title. Each click goes to the item's action,
 * with the owning dialog as receiver, the clicked view and the row position. List diffing uses
 * CHOOSE_ITEM_CALL_BACK, which matches items by title.
 */
package com.belnevan.ihk.core.weidget.dialog.bottomChoose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment.ChooseItem
import com.belnevan.mercer.core.databinding.ItemBottomChooseDialogBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class BottomListChooseAdapter(private val dialog: DialogFragment) :
    ListAdapter<ChooseItem, ViewHolder>(CHOOSE_ITEM_CALL_BACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemBottomChooseDialogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::ViewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        (holder.binding as ItemBottomChooseDialogBinding).run {
            tvTitle.text = item.title
            tvTitle.setOnClickListener {
                // The position is the one captured at bind time; each rebind replaces the
                // listener.
                item.action(dialog, it,position)
            }
        }
    }
}
