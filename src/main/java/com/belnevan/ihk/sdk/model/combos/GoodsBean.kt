/*
 * Holds one goods record shared by coupon goods and standard combo goods, with separate dine-in
 * and takeout prices and discount settings. It extends BaseGroupedItem.ItemInfo by passing
 * goodsName and typeName. The two convert methods copy selected fields into a CombosGoods or a
 * CouponCombosGoods. bounding() is true only when isBind is 1 and combosGoodsType is 0.
 */
package com.belnevan.ihk.sdk.model.combos

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import java.math.BigDecimal

/**
 * 优惠券商品数据,也用于标准套餐
 */
data class GoodsBean(
        val isShow: Int?,
        val goodsId: Long,
        val goodsImg: String,
        val goodsName: String,
        var goodsPrice: BigDecimal,
        val isBind: Int,
        val sellStatus: Int,
        var combosPrice: BigDecimal?,
        var discountType: Int?,//折扣规则
        var discountPrice: BigDecimal?,//折扣参数
        var combosGoodsType: Int, //标准套餐商品类型 0:标准商品 1:替换商品 2：加价商品
        val seq: Int, //优惠券商品排序
        var typeId: Long, //标准套餐ID或者是优惠券ID
        var typeName: String,
        var isSelect: Boolean = false,
        val haveLinke: Int, //0:没有关联商品 1:有关联
        val isTakeaway: Int,
        val takeawayPrice: BigDecimal?,
        var takeoutCombosPrice: BigDecimal?,
        var takeoutDiscountPrice: BigDecimal?,
        var takeoutDiscountType: Int?,
        var takeoutGoodsPrice: BigDecimal?,
        val minimumPurchase:Int?
) : BaseGroupedItem.ItemInfo("$goodsName", "$typeName") {

    /**
     * c 端标准商品转成c端标准套餐商品
     */
    fun convertCombosGoods(combosGoodsType: Int = 0): CombosGoods {
        // Only the id, the name and the current goodsPrice are copied. The combosGoodsType
        // parameter shadows the field of the same name, so a bean with combosGoodsType 2 converted
        // with no argument still yields type 0.
        return CombosGoods(combosGoodsType, goodsId, goodsName, goodsPrice)
    }

    /**
     * c 端标准商品转成c端优惠券商品
     */
    fun convertCouponCombosGoods(combosGoodsType: Int = 1, discountType: Int? = 0):
            CouponCombosGoods =
            CouponCombosGoods(combosGoodsType, combosPrice, discountPrice, discountType, goodsId,
                    goodsName, goodsPrice,
                    typeId, typeName, isTakeaway, takeawayPrice,
                    takeoutCombosPrice, takeoutDiscountPrice,
                    takeoutDiscountType, takeawayPrice, false, isShow)

    /**
     * 判断是否绑定商品
     */
    fun bounding() = isBind == 1 && combosGoodsType == 0
}
