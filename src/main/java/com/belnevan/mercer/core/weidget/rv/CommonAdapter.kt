/*
 * Creates each row's binding by reflection from the subclass's generic arguments and hands the
 * binding, holder and item to the subclass. Index 1 picks VB from <T, VB>, so the nearest generic
 * superclass must list the binding second.
 */
package com.belnevan.mercer.core.weidget.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.tool.ReflectTool

/**
 * ListAdapter whose rows are [VB], created from the subclass's second type argument; subclasses
 * bind a row in [onBindViewHolder] on its binding.
 */
abstract class CommonAdapter<T, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, ViewHolder>(callback), OnResourceSupport by OnResourceSupportImpl() {

    /**
     * parent is passed with attachToRoot false, so the row gets RecyclerView layout params without
     * being added to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ReflectTool.viewBindingInstance<VB>(this, 1, LayoutInflater.from(parent.context), parent))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding as VB).onBindViewHolder(holder, position, getItem(position))
    }

    abstract fun VB.onBindViewHolder(holder: ViewHolder, position: Int, element: T?)
}
