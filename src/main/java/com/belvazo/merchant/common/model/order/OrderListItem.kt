/*
 * Parcelable order line item holding goods, price and discount data, plus either a rule list or a
 * sub-goods list. ruleNames turns the rule list into one display string, and memberGoods reads the
 * member flag.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 *Description: 订单明细
 */
@Parcelize
data class OrderListItem(
    var count: Int,//商品数量
    var goodsCount: Int,//商品数量
    val goodsId: Long,
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: BigDecimal,//下单时售价
    val totalPrice: BigDecimal?,//非会员商品时为空

    //优惠券优惠金额 只在orderDetailList层级上才有，不在ruleList中返回
    val couponPrice: BigDecimal?,
    val goodsType: Int,//商品类型（	1,组合商品 2普通商品）
    val id: Long,
    val orderDetailId: Int,
    val orderId: Int,
    //goodsType==2必有
    val ruleList: List<RueItem>?,
    //goodsType==1必有
    val goodsList: List<SubGoodsItem>?,
    val updateStatus: Int,
    val combosId: Long?,
    val combosGoodsType: Int?,
    val goodsOriginalPrice: BigDecimal,
    val discountRange: BigDecimal,
    val haveLinke: Int,
    val isMemberGoods: Int
) : Parcelable {

    /**
     * Joins rule names with a full-width comma. When needMoney is true, a rule whose rulePrice is
     * above zero also gets that price appended, so rules A at 2 and B at 0 give "A(+2)，B".
     */
    fun ruleNames(
        needMoney: Boolean = true
    ): String {
        val tempList = ArrayList<String>()
        // A null ruleList yields an empty string.
        ruleList.orEmpty().forEach {
            tempList.add(
                if (it.rulePrice != null && it.rulePrice.compareTo(BigDecimal.ZERO) > 0 && needMoney) {
                    "${it.ruleName}(+${it.rulePrice})"
                } else {
                    it.ruleName
                }
            )
        }
        return tempList.joinToString("，")
    }

    /**是否是会员商品*/
    fun memberGoods() = isMemberGoods == 1
}
