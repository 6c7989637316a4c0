/*
 * Singleton function that casts an item info to MemberGoodsBean; an info of any other type throws
 * ClassCastException.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

data object MemberGoodsBeanCast : (BaseGroupedItem.ItemInfo) -> MemberGoodsBean {
    override fun invoke(info: BaseGroupedItem.ItemInfo): MemberGoodsBean = info as MemberGoodsBean
}
