/*
 * Draws two indicator icons for the core pages. Each bind tints the icon with R.color.ffee1c22
 * when its position equals the selected index and with R.color.ffd2d2d2 otherwise. Calling
 * selected() is the only way to move the highlight.
 */
package com.belnevan.ihk.order.ui.center

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentDataCenterCoreIndicatorBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class DataCenterCoreIndicatorAdapter: RecyclerView.Adapter<ViewHolder>() {

    /**
     * Defaults to 0, so the first icon is highlighted before any call to selected().
     */
    private var selected = 0

    /**
     * Any value is accepted; a value outside 0..1 leaves both icons grey. Every item is rebound
     * because both the old and the new selected icon change.
     */
    fun selected(value: Int) {
        selected = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            OrderFragmentDataCenterCoreIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding as OrderFragmentDataCenterCoreIndicatorBinding).run {
            iv.imageTintList =
                ColorStateList.valueOf(ColorUtils.getColor(if(position == selected) R.color.ffee1c22 else R.color.ffd2d2d2))
        }
    }

    override fun getItemCount() = 2
}
