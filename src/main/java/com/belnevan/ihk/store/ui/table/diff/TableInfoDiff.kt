package com.belnevan.ihk.store.ui.table.diff

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.ihkbusiness.bean.TableInfo

/**
 * An area header and its seats share the area id, so a row is the same row when type, area and seat
 * all match.
 */
class TableInfoDiff : DiffUtil.ItemCallback<TableInfo>() {
    override fun areItemsTheSame(oldItem: TableInfo, newItem: TableInfo): Boolean =
        oldItem.type == newItem.type && oldItem.id == newItem.id && oldItem.seat?.id == newItem.seat?.id

    override fun areContentsTheSame(oldItem: TableInfo, newItem: TableInfo): Boolean = oldItem == newItem
}
