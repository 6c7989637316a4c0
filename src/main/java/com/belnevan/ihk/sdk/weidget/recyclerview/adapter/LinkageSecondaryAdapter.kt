/*
 * Adapter for the second list of the linkage, holding header and item rows: each row's layout id
 * is its view type, header rows are inflated from the header layout and items from the grid or
 * linear layout chosen by isGridMode, and binding goes to the config by holder type.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkageSecondaryAdapterConfig

/**
 * 二级列表：组头与组内项，组内项按网格或线性布局显示
 */
class LinkageSecondaryAdapter<T : BaseGroupedItem.ItemInfo>(
    items: List<BaseGroupedItem<T>>?,
    val config: ILinkageSecondaryAdapterConfig<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; changes made here need a notify call to show.
     */
    val items = ArrayList<BaseGroupedItem<T>>(items.orEmpty())

    /**
     * Changing it alters view types only; the list must be notified to rebind.
     */
    var isGridMode = false

    fun initData(list: List<BaseGroupedItem<T>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * 以布局 id 作为类型，切换网格/线性模式后重新创建 ViewHolder
     */
    override fun getItemViewType(position: Int) = when {
        items[position].isHeader -> config.headerLayoutId
        isGridMode -> config.gridLayoutId
        else -> config.linearLayoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        config.setContext(parent.context)
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The view type is a layout id, so it is inflated directly; the three layout ids must
        // differ for header and item rows to be told apart.
        return if (viewType == config.headerLayoutId) LinkageSecondaryHeaderViewHolder(view) else LinkageSecondaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LinkageSecondaryHeaderViewHolder -> config.onBindHeaderViewHolder(holder, items[position])
            is LinkageSecondaryViewHolder -> config.onBindViewHolder(holder, items[position])
        }
    }
}
