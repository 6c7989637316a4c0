/*
 * Defines the base holder that binds one Spec to a row built from the binding's root view.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belnevan.ihk.store.model.goods.Spec

/**
 * 规格管理适配器holder
 */
abstract class SpecViewHolder<T : Spec>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)
}
