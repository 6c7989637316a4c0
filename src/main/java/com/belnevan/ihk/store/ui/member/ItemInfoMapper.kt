/*
 * Singleton function that extracts the info payload from a grouped item, usable as a map step over
 * lists of grouped items.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

data object ItemInfoMapper : (BaseGroupedItem<BaseGroupedItem.ItemInfo>) -> BaseGroupedItem.ItemInfo {
    override fun invoke(
        item: BaseGroupedItem<BaseGroupedItem.ItemInfo>,
    ): BaseGroupedItem.ItemInfo = item.info
}
