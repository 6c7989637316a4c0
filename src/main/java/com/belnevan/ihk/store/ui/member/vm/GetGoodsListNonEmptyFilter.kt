package com.belnevan.ihk.store.ui.member.vm

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType

/**
 * Drops menu types whose goodsList is empty.
 */
internal object GetGoodsListNonEmptyFilter : Function1<GoodsMenuType, Boolean> {

    override operator fun invoke(p1: GoodsMenuType): Boolean = p1.goodsList.isNotEmpty()

}
