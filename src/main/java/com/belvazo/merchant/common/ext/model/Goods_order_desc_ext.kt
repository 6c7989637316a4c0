/*
 * Works over lists of GoodsOrderDesc. It finds or counts the entries for one goods detail with a
 * given sub-goods selection, and it totals prices. An entry matches when its goodsId equals the
 * detail's id and its sorted subGoodsIds serialize to the same JSON as ids.
 */
package com.belvazo.merchant.common.ext.model

import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import java.math.BigDecimal

fun List<GoodsOrderDesc>.specificationCount(goodsDetail: GoodsDetail, ids: List<Long>): Int {
    return this.filter {
        // Only the entry side is sorted, so ids must already be sorted: passing [2,1] never
        // matches an entry holding 1 and 2.
        goodsDetail.id == it.goodsId &&
                it.subGoodsIds().sorted().asJson() == ids.asJson()
    }.sumOf { it.count }
}

fun List<GoodsOrderDesc>.filterByGoodsDetail(goodsDetail: GoodsDetail, ids: List<Long>): GoodsOrderDesc? {
    return this.firstOrNull {
        goodsDetail.id == it.goodsId &&
                it.subGoodsIds().sorted().asJson() == ids.asJson()
    }
}

fun List<GoodsOrderDesc>.sumPrice(): BigDecimal {
    return this
        .map {
            // 捆绑套餐是否选择
            val bindCombosGoods = it.bindCombos && it.combosGoodsType?.let { type -> type == 1 } ?: false

            // A bound combo of type 1 is priced at combosPrice × num, and a null combosPrice adds
            // zero in the fold. Member goods use currentTotalMemberPrice; other goods use price ×
            // num, e.g. 3.50 × 2 = 7.00.
            if (bindCombosGoods)
                return@map it.combosPrice?.multiply(it.num().toBigDecimal())
            if (it.isMemberGoods)
                return@map it.currentTotalMemberPrice()
            return@map it.price().multiply(it.num().toBigDecimal())
        }
        .fold(BigDecimal.ZERO) { a, b ->
            return@fold (a.add(b ?: BigDecimal.ZERO))
        }
}
