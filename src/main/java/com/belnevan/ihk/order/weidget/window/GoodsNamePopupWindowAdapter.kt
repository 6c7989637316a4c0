/*
 * Shows each `GoodNameListItem`'s `goodsNameList` text in a row and reports taps through
 * `onClickAction`, which the popup sets after it creates the adapter. `ListAdapter` diffs
 * submitted lists with `goodNameListItemDiffCallback`.
 */
package com.belnevan.ihk.order.weidget.window

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.belnevan.ihk.order.databinding.PopupwindGoodsNamesItemBinding
import com.belnevan.ihk.order.model.GoodNameListItem
import com.belnevan.ihk.order.model.goodNameListItemDiffCallback
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class GoodsNamePopupWindowAdapter :
    ListAdapter<GoodNameListItem, ViewHolder>(goodNameListItemDiffCallback) {

    /**
     * Stays null until a caller sets it; until then, tapping a row does nothing.
     */
    var onClickAction: ((GoodNameListItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PopupwindGoodsNamesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // `onBindViewHolder` casts `holder.binding` back to `PopupwindGoodsNamesItemBinding`, so
        // holders must come from this method.
        return ViewHolder(binding)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding as PopupwindGoodsNamesItemBinding).apply {
            text.text = getItem(position).goodsNameList
            holder.itemView.setOnClickListener {
                onClickAction?.invoke(getItem(position))
            }
        }

    }
}
