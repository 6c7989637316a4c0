/*
 * Singleton predicate that is true only for grouped items that are not headers, so filtering a
 * list with it removes header rows.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

data object NonHeaderFilter : (BaseGroupedItem<BaseGroupedItem.ItemInfo>) -> Boolean {
    override fun invoke(
        item: BaseGroupedItem<BaseGroupedItem.ItemInfo>,
    ): Boolean = !item.isHeader
}
