/*
 * Multi-provider list adapter for SpecGoodsBean rows that takes each row's view type straight from
 * that item's showType value.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belvazo.merchant.common.model.goods.SpecGoodsBean

class CouponGoodsSpecAdapter(data: MutableList<SpecGoodsBean>) :
    BaseProviderMultiAdapter<SpecGoodsBean>(data) {

    override fun getItemType(data: List<SpecGoodsBean>, position: Int): Int {
        return data[position].showType
    }
}
