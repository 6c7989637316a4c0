/*
 * Binds area header rows, which are view type 0 by default, in the table list. It shows the area
 * name and an edit icon that is visible only when the item's isEdit flag is set.
 */
package com.belnevan.ihk.store.ui.table.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.appcompat.widget.AppCompatImageView
import com.belnevan.ihk.ihkbusiness.bean.TableInfo
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.showOrHide

class TableAreaProvider(override val itemViewType: Int = 0,
                        override val layoutId: Int = R.layout.store_provider_table_area) : BaseItemProvider<TableInfo>() {

    override fun convert(helper: BaseViewHolder, item: TableInfo) {
        val editImageView = helper.getView<AppCompatImageView>(R.id.edit_table_iv)
        helper.setText(R.id.table_area_name_tv, item.areaName)
        // The icon's visibility is set on every bind, so a recycled holder does not keep the icon
        // state of an earlier row.
        editImageView.showOrHide(item.isEdit)
    }
}
