/*
 * Shows each pair's string as a row label. A click on a row runs that pair's function and then the
 * onDismiss hook.
 */
package com.belnevan.ihk.order.ui.orderStatus.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.belnevan.ihk.order.databinding.PopupwindGoodsNamesItemBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class BottomNavigationPopupWindowAdapter :
    ListAdapter<Pair<String, () -> Unit>, ViewHolder>(BOTTOM_NAVIGATION_ITEM_CALLBACK) {
    /**
     * The popup sets this to close itself; while it is null, a click only runs the row's action.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PopupwindGoodsNamesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder always builds the holder from this binding
        // type.
        val binding: PopupwindGoodsNamesItemBinding = holder.binding as PopupwindGoodsNamesItemBinding
        binding.text.text = item.first
        // The row's action runs before the dismiss hook.
        holder.itemView.setOnClickListener {
            item.second.invoke()
            onDismiss?.invoke()
        }
    }
}
