package com.belnevan.ihk.store.ui.member.vm

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType

/**
 * Keeps only menu types with a nonzero id, so id 0 is dropped.
 */
internal object GetGoodsListMenuIdFilter : Function1<GoodsMenuType, Boolean> {

    override operator fun invoke(p1: GoodsMenuType): Boolean {
        return p1.id != 0L
    }

}
