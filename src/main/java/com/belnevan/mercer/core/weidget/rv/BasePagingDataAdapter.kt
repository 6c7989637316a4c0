package com.belnevan.mercer.core.weidget.rv

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * [CommonPagingDataAdapter] with click listeners: a row click reports its item, and subclasses
 * report clicks on child views through [itemChildClickListener]. Items are compared with equals
 * unless another [diff] is given.
 */
abstract class BasePagingDataAdapter<T : Any, VB : ViewBinding>(
    diff: DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    },
) : CommonPagingDataAdapter<T, VB>(diff) {

    private var itemClickListener: ((View, T) -> Unit)? = null

    protected var itemChildClickListener: ((View, Int, T) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, T) -> Unit) {
        itemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: (View, Int, T) -> Unit) {
        itemChildClickListener = listener
    }

    final override fun VB.onBindViewHolder(holder: ViewHolder, position: Int, element: T?) {
        onBind(holder, position, element)
        val listener = itemClickListener ?: return
        element ?: return holder.itemView.setOnClickListener(null)
        holder.itemView.setOnClickListener { listener(it, element) }
    }

    abstract fun VB.onBind(holder: ViewHolder, position: Int, item: T?)
}
