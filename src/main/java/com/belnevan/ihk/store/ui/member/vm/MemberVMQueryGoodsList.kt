/*
 * Converts the goods of every menu type except id 0 into member goods beans and passes them to the
 * callback in one call; a null list never calls it.
 */
package com.belnevan.ihk.store.ui.member.vm

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean

suspend fun MemberVM.queryGoodsList(list: List<GoodsMenuType>?, block: (List<MemberGoodsBean>) -> Unit) {
    if (list != null) {
        // Menu types with id 0 are left out
        list.filter { it.id != 0L }
            .flatMap { it.goodsList }
            .map { it.goodsConvertMemberGoodsBean() }
            .run(block)
    }
}
