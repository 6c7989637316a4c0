/*
 * Dispatches each TableInfo row to the provider whose itemViewType equals its type, e.g. 0 for
 * area headers and 1 for seats.
 */
package com.belnevan.ihk.order.ui.changeSeat.provider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belnevan.ihk.order.model.TableInfo

class TableSeatAdapter(list: MutableList<TableInfo>) :BaseProviderMultiAdapter<TableInfo>(list){
    override fun getItemType(data: List<TableInfo>, position: Int): Int =data[position].type

}
