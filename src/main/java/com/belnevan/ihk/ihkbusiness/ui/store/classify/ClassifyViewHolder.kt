/*
 * Binds one classify row: the title always, and in editing mode also a drag handle and a selection
 * icon. Selection state lives in the OnCheckEditListener and is looked up by the data index the
 * adapter passes. A title tap reports that index and item through block. Because holders are
 * recycled, every bind sets visibility and listeners for both modes.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.classify

import android.view.MotionEvent
import android.view.View

import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.networkbean.GoodsClassfiy
import com.belnevan.ihk.ihkbusiness.databinding.ItemMenusettingBinding

class ClassifyViewHolder(
    private val mItemTouchHelper: ItemTouchHelper,
    private val binding: ItemMenusettingBinding,
    private val block: (Int, GoodsClassfiy) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int, item: GoodsClassfiy?,
        listener: OnCheckEditListener,
    ) {
        // A null item leaves the row's previous contents untouched.
        if (item == null)
            return
        binding.tvTitle.text = item.typeName

        if (listener.isEditing()) {
            binding.ivHandle.visibility = View.VISIBLE
            binding.ivState.visibility = View.VISIBLE

            val mdraw = binding.root.resources.getDrawable(R.mipmap.ic_selected)
            val fdraw = binding.root.resources.getDrawable(R.mipmap.ic_unselected)

            if (listener.checked(position)) {
                binding.ivState.setImageDrawable(mdraw)
            } else {
                binding.ivState.setImageDrawable(fdraw)
            }

             binding.ivState.setOnClickListener {
                // The state is read before toggling, so the icon shows its opposite: an unselected
                // row becomes selected.
                val isSelected = listener.checked(position)
                listener.toggle(position)
                if (!isSelected) {
                    binding.ivState.setImageDrawable(mdraw)
                } else {
                    binding.ivState.setImageDrawable(fdraw)
                }

            }

            binding.ivHandle.setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) == 0) {
                    mItemTouchHelper.startDrag(this)
                }
                false
            }

        } else {
            binding.ivHandle.visibility = View.GONE
            binding.ivState.visibility = View.GONE

        }

        if(listener.isEditing()){
            binding.tvTitle.setOnClickListener {
                block(position, item)
            }
        }else{
            // Clearing the listener keeps a recycled holder from calling block outside editing
            // mode.
            binding.tvTitle.setOnClickListener(null)
        }

    }
}
