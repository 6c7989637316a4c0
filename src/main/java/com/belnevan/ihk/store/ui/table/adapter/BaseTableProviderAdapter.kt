/*
 * Picks the item view type for each TableInfo row from its own type field. Each row is then bound
 * by whichever item provider declares a matching itemViewType, such as 0 for the area provider or
 * 1 for the seat provider.
 */
package com.belnevan.ihk.store.ui.table.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belnevan.ihk.ihkbusiness.bean.TableInfo

class BaseTableProviderAdapter(tables: MutableList<TableInfo>) : BaseProviderMultiAdapter<TableInfo>(tables) {

    override fun getItemType(data: List<TableInfo>, position: Int): Int {
        return data[position].type
    }
}
