/*
 * Singleton function that casts a grouped item to MemberGoodsItem, throwing ClassCastException for
 * an item of any other type.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.model.member.MemberGoodsItem
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

data object PositionGoodsItemCast : (BaseGroupedItem<BaseGroupedItem.ItemInfo>) -> MemberGoodsItem {
    override fun invoke(
        item: BaseGroupedItem<BaseGroupedItem.ItemInfo>,
    ): MemberGoodsItem = item as MemberGoodsItem
}
