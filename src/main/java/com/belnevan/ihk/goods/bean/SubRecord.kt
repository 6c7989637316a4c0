/*
 * Holds one combination's goods data together with a packed status code. The companion builds it
 * from a GoodsDetail: the id becomes combinationId, raisePrice starts null, and the rule links go
 * into a new mutable list.
 */
package com.belnevan.ihk.goods.bean

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.goods.model.GoodsDetail
import java.math.BigDecimal

data class SubRecord(
    val combinationId: Long,
    val combinationName: String,
    var raisePrice: BigDecimal?,
    val typeId: Long,
    val goodsImg: String,
    val price: BigDecimal,
    var goodsType: MutableList<GoodsType>? = null,
    override val status: Int,
) : OnGoodsStatus {

    companion object {

        fun GoodsDetail.convertToSubRecord(
        ): SubRecord {
            return SubRecord(
                id,
                goodsName,
                null,
                typeId,
                goodsImg,
                goodsPrice,
                ordGoodsRuleLinkeds?.toMutableList(),
                convertGoodsStatus(this)
            )
        }

        private fun convertGoodsStatus(value: GoodsDetail): Int =
            convertGoodsStatus(value.upStatus, value.sellStatus, value.isSellTime)


        // Sums one flag per group: shelf state (1/2), sell state (4/8), sell time (16/32)
        fun convertGoodsStatus(upStatus: Int, sellStatus: Int, isSellTime: Boolean): Int {
            // Each group adds one of its two values, so the result always holds three flags. For
            // example, upStatus 0, sellStatus 1 and in sell time give 2 + 4 + 32 = 38. Any
            // upStatus other than 0 counts as 1, and any sellStatus other than 1 counts as 8.
            return (if (upStatus == 0) {
                2
            } else {
                1
            }) + (if (sellStatus == 1) {
                4
            } else {
                8
            }) + (if (isSellTime) {
                32
            } else {
                16
            })
        }
    }
}
