/*
 * Adapts a list of GoodsClassfiy entries, owned by an OnCheckEditListener, into ClassifyViewHolder
 * rows. Each holder gets the shared drag helper and the title-click callback. Counting, lookup and
 * binding all read the listener's list, so the edit-mode index shift is applied the same way in
 * each.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.classify

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper

import com.belnevan.ihk.ihkbusiness.bean.networkbean.GoodsClassfiy
import com.belnevan.ihk.ihkbusiness.databinding.ItemMenusettingBinding
import com.belnevan.ihk.sdk.ui.BaseRecyclerViewAdapter

class ClassifiesAdapter(
    private val mItemTouchHelper: ItemTouchHelper,
    private val listener: OnCheckEditListener,
    private val block: (Int, GoodsClassfiy) -> Unit
) : BaseRecyclerViewAdapter<GoodsClassfiy, ClassifyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        return ClassifyViewHolder(
            mItemTouchHelper,
            ItemMenusettingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            block
        )
    }

    // While editing, the first entry of the data list is not shown.
    override fun getItemCount(): Int {
        if (listener.isEditing()) {
            // With 5 entries in editing mode, the count is 4.
            return listener.datas().size - 1
        } else {
            return listener.datas().size
        }
    }

    override fun getItem(position: Int): GoodsClassfiy {
        // Indexes the listener's list directly, so callers must pass data indexes, not adapter
        // positions.
        return listener.datas()[position]
    }

    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        if (listener.isEditing()) {
            // While editing, adapter position 0 binds data index 1. That data index is what the
            // holder later passes to checked, toggle and block.
            holder.bind(position + 1, getItem(position + 1), listener)
        }else{
            holder.bind(position, getItem(position), listener)
        }


    }
}
