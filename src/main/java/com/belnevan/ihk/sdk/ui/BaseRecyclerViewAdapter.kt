/*
 * Base adapter whose private item list sets the item count.
 */
package com.belnevan.ihk.sdk.ui

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val items = mutableListOf<T>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun add(vararg data: T) {
        add(data.toList())
    }

    fun add(collection: Collection<T>) {
        items += collection
    }

    fun clear() {
        items.clear()
    }

    open fun getItem(position: Int): T? {
        // Indices at or past the end give null, but a negative index still throws.
        return if (position < items.size) items[position] else null
    }

    fun getDatas(): List<T> {
        // Returns the backing list itself, so later add or clear calls show through it.
        return items
    }


}
