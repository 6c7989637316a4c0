/*
 * Shows a list of strings as a single-choice picker. The adapter keeps the chosen position and
 * shows the check icon only on that row. The diff callback treats strings as the same item, and as
 * having the same contents, only when they are equal.
 */
package com.belnevan.ihk.order.weidget.listChoice

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.order.databinding.OrderItemListChoiceBinding
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class ListChoiceAdapter : CommonAdapter<String, OrderItemListChoiceBinding>(callback = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return newItem==oldItem
    }
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return areItemsTheSame(oldItem,newItem)
    }
}) {

    // A value of -1 means nothing is chosen, because no position matches it.
    private var selected = -1
    fun selected(): Int = selected
    // Every row is redrawn so the row chosen before also hides its icon.
    fun selected(value: Int) {
        selected = value
        notifyDataSetChanged()
    }

    override fun OrderItemListChoiceBinding.onBindViewHolder(holder: ViewHolder, position: Int, element: String?) {
        // A null element leaves the row as it was last bound.
        element?: return
        tv.text = element
        iv.visibility = if (selected == position) View.VISIBLE else View.GONE
        // A tap stores the position captured at bind time and triggers no callback, so callers
        // read the choice through selected().
        root.setOnClickListener {
            selected = position
            notifyDataSetChanged()
        }
    }

}
