/*
 * Base RecyclerView adapter that keeps its items in a mutable list and hands view creation and
 * binding to subclasses through getViewBinding and BaseViewHolder. Each change to the list goes
 * through updateData, which first copies the current list into snippet. The change is then shown
 * either by a full refresh or, through applyDiff, by a DiffUtil diff of snippet against data when
 * an OnCompareCallback was supplied. Partial rebinds with payloads are routed to the holder's
 * bindPayloads.
 */
package com.belnevan.ihk.sdk.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belnevan.ihk.sdk.util.LOG

abstract class BaseAdapter<VB : ViewBinding, T, VH : BaseAdapter.BaseViewHolder<VB, T>>
    (protected val onCompareCallback: OnCompareCallback<T>? = null) : RecyclerView.Adapter<VH>() {

    interface OnCompareCallback<T> {
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }

    /**
     * Identity is plain equality, so subclasses supply only areContentsTheSame.
     */
    abstract class OnSimpleCompareCallback<T> : OnCompareCallback<T> {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }

    /**
     * Old list is the snippet taken before a change and new list is the current data, so positions
     * index into those two snapshots.
     */
    private class CommonDiffCallback<T>(val onCompareCallback: OnCompareCallback<T>,
                                        val oldList: List<T>,
                                        val newList: List<T>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return onCompareCallback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return onCompareCallback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
        }
    }

    abstract fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val from = LayoutInflater.from(parent.context)
        return getViewBinding(from, parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * An empty payload list means a full rebind through bind; otherwise only bindPayloads runs,
     * which does nothing unless the holder overrides it.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bindPayloads(payloads)
        }
    }

    /**
     * Out-of-range positions give null instead of throwing; with three items, position 3 yields
     * null, which is why bind takes T?.
     */
    open fun getItem(position: Int): T? {
        if (position < 0 || position >= data.size) return null
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract class BaseViewHolder<VB : ViewBinding, T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: T?)
        open fun bindPayloads(payloads: List<Any>) {}
    }

    fun add(data: Array<T>, notify: Boolean = true) {
        val list = ArrayList<T>()
        for (row in data) list.add(row)
        addAll(list, notify)
    }

    protected val data: MutableList<T> = ArrayList()

    /**
     * Copy of data taken just before each change, used as the old list when diffing.
     */
    private val snippet: MutableList<T> = ArrayList()

    /**
     * For INSERT, arg must lie in 0..size-1; with three items, arg 3 only logs an error, and data
     * and snippet stay untouched.
     */
    private fun updateData(resources: List<T>?,
                           operate: Operate = Operate.APPEND,
                           arg: Int = -1) {
        if (operate == Operate.CLEAR) {
            saveSnippet()
            data.clear()
        } else if (operate == Operate.APPEND) {
            saveSnippet()
            resources?.let { data.addAll(it) }
        } else {
            if (arg < 0 || arg > data.size - 1) {
                LOG.E("插入时的下标越界")
            } else {
                saveSnippet()
                resources?.let { data.addAll(it) }
            }
        }
    }

    private fun saveSnippet() {
        snippet.clear()
        snippet.addAll(data)
    }

    /**
     * Always refreshes the whole list rather than diffing.
     */
    open fun addAll(collection: Collection<T>, notify: Boolean = true) {
        updateData(collection.toList())
        if (notify) {
            notifyDataSetChanged()
        }
    }

    /**
     * When a compare callback exists, the diff against the saved snippet reports every old row as
     * removed.
     */
    fun clear(notify: Boolean = true) {
        updateData(null, Operate.CLEAR)
        if (notify) {
            applyDiff()
        }
    }

    /**
     * Without a callback there is nothing to compare items with, so the whole list is refreshed.
     */
    private fun applyDiff(detectMoves: Boolean = true) {
        if (onCompareCallback == null) {
            notifyDataSetChanged()
        } else {
            val result = DiffUtil.calculateDiff(CommonDiffCallback(onCompareCallback, snippet, data), detectMoves)
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * Returns a copy, so callers cannot change the adapter's list behind its notifications.
     */
    fun exposeData(): List<T> {
        val result = ArrayList<T>()
        result.addAll(data)
        return result
    }

}
