package com.belnevan.ihk.order.ui.center.callback

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.model.order.CoreIndicators

class CoreIndicatorsCallback : DiffUtil.ItemCallback<CoreIndicators>() {
    override fun areItemsTheSame(oldItem: CoreIndicators, newItem: CoreIndicators): Boolean {
        // Cells are matched by their label, so a new value updates the cell in place.
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: CoreIndicators, newItem: CoreIndicators): Boolean {
        return oldItem == newItem
    }
}
