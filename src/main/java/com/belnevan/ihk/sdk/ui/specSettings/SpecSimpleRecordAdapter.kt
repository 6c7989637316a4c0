/*
 * Shows a list of Goods spec rows, each with a title, an optional price and a check icon, and
 * reports taps to the caller. ListAdapter keeps the current list and diffs updates with
 * SPEC_SIMPLE_ITEM_CALLBACK. onCreateViewHolder inflates a row binding, and onBindViewHolder hands
 * it to renderUI, which fills the views. A tap calls onEditContent with the row's item, then
 * redraws that row so that any change the callback made to the item is shown.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.Goods
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.CommonItemSpecContentBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.math.BigDecimal

/**
 * model only decides whether the check icon is shown; the icon's image follows checkedStatus
 * either way.
 */
class SpecSimpleRecordAdapter(private val model: Int,private val onEditContent: (Goods) -> Unit) : ListAdapter<Goods, ViewHolder>(SPEC_SIMPLE_ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val itemBinding = CommonItemSpecContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val itemBinding = holder.binding as CommonItemSpecContentBinding
        renderUI(itemBinding, item, position, holder)
    }

    private fun renderUI(itemBinding: CommonItemSpecContentBinding, item: Goods?, position: Int, holder: ViewHolder) {
        if (item == null) {
            return
        }
        if (model == 3) {
            itemBinding.ivCheck.visible()
        } else {
            itemBinding.ivCheck.gone()
        }
        itemBinding.ivCheck.setImageResource(if (item.checkedStatus) R.drawable.ic_selected else R.mipmap.ic_unselected3)
        itemBinding.tvTitle.text = item.ruleName
        // The price text is set only for a nonzero price, and the formatted amount fills the hkd_d
        // string.
        itemBinding.tvPrice.visibility = if (item.rulePrice != BigDecimal.ZERO) View.VISIBLE else View.GONE
        if (item.rulePrice != BigDecimal.ZERO) {
            itemBinding.tvPrice.text = StringUtils.getString(R.string.hkd_d, item.rulePrice.toFormat())
        }
        // Runs last, so only a price above zero stays visible.
        itemBinding.tvPrice.isVisible = item.rulePrice > BigDecimal.ZERO

        if (position < 0 && position >= itemCount) {
            return
        }
        itemBinding.root.setOnClickListener { _ ->
            onEditContent(item)
            // Redraws the row at its current adapter position, after the callback runs.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
        }
    }

}
