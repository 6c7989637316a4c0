/*
 * Private singleton predicate, visible only in this file, that is true for grouped items that are
 * not headers.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

private data object TypeNonHeaderFilter : (BaseGroupedItem<BaseGroupedItem.ItemInfo>) -> Boolean {
    override fun invoke(
        item: BaseGroupedItem<BaseGroupedItem.ItemInfo>,
    ): Boolean = !item.isHeader
}
