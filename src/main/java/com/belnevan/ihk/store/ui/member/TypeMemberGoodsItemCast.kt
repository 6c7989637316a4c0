/*
 * Private singleton that casts a grouped item to MemberGoodsItem and throws ClassCastException for
 * any other type; because it is private, only this file can use it.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.model.member.MemberGoodsItem
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

private data object TypeMemberGoodsItemCast : (BaseGroupedItem<BaseGroupedItem.ItemInfo>) -> MemberGoodsItem {
    override fun invoke(item: BaseGroupedItem<BaseGroupedItem.ItemInfo>): MemberGoodsItem =
        item as MemberGoodsItem
}
