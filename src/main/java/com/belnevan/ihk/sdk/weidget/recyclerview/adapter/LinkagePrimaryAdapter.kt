/*
 * Adapter for the group-name column of a linked pair of lists: it holds its own copy of the
 * groups, takes each row's layout, view ids and binding from the config, marks the row at
 * selectedPosition as selected, and reports row clicks first to the listener, then to the config.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkagePrimaryAdapterConfig

/**
 * 一级列表：每组一行，[title] 取组名，选中行由 [setSelectedPosition] 决定
 */
class LinkagePrimaryAdapter<T>(
    items: List<T>?,
    private val title: (T) -> String,
    private val config: ILinkagePrimaryAdapterConfig<T>,
    private val listener: OnLinkageListener<T>
) : RecyclerView.Adapter<LinkagePrimaryViewHolder>() {

    fun interface OnLinkageListener<T> {
        fun onLinkageClick(holder: LinkagePrimaryViewHolder, item: T)
    }

    /**
     * A null list gives an empty adapter; the copy keeps callers' later changes out.
     */
    private val items = ArrayList<T>(items.orEmpty())
    /**
     * Row 0 starts selected, even before any data is set.
     */
    private var selectedPosition = 0

    /**
     * Rebuilt from items on each read.
     */
    val headers: List<String>
        get() = items.map(title)

    fun initData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is redrawn so the old and new selected rows both update.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkagePrimaryViewHolder {
        // The config gets the parent's context before every inflate.
        config.setContext(parent.context)
        val view = LayoutInflater.from(parent.context).inflate(config.layoutId, parent, false)
        return LinkagePrimaryViewHolder(view, config)
    }

    override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, position: Int) {
        val item = items[position]
        config.onBindViewHolder(holder, position == selectedPosition, item)
        // Set on each bind so the click reports the item now shown; with no view for rootViewId
        // there is no click handling.
        holder.layout?.setOnClickListener {
            listener.onLinkageClick(holder, item)
            config.onItemClick(holder, it, item)
        }
    }
}
