/*
 * Renders an area header row for the seat list: bound to item view type 0 by default, it writes
 * the TableInfo's areaName into the layout's tv text view.
 */
package com.belnevan.ihk.order.ui.changeSeat.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.TableInfo

class TableAreaProvider(
    override val itemViewType: Int=0,
    override val layoutId: Int=R.layout.order_doshoku_table_area,
) : BaseItemProvider<TableInfo>() {

    override fun convert(helper: BaseViewHolder, item: TableInfo) {


        helper.setText(R.id.tv,item.areaName)
    }

}
