/*
 * Models one row of a grouped goods list: a header row with null info, or a goods row wrapping a
 * GoodsBean, each carrying its category's seq, id and name. The header flag, name, goodsModel,
 * selection flag and info are also handed to the BaseGroupedItem constructor.
 */
package com.belnevan.ihk.sdk.model.combos

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

data class CombosGoodsBeanItem(
    val info: GoodsBean?,
    val seq: Int,
    val typeId: Long,
    val typeName: String,
    var isHeader: Boolean = false,
    var allSelect: Boolean = false,
    val goodsModel: Int,
    val isShow: Int?
) :
    BaseGroupedItem<GoodsBean>(
        isHeader, typeName, goodsModel, allSelect, info
    ), Cloneable {
    /**
     * Uses Object.clone, a shallow field copy, so the clone shares the same GoodsBean instance as
     * this item.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    fun copyBean(): CombosGoodsBeanItem {
        // Unlike clone(), this builds a new GoodsBean from the listed fields, so the copy does not
        // share the original's instance; a header row's null info stays null.
        return CombosGoodsBeanItem(
            info?.let {
                GoodsBean(
                    goodsId = it.goodsId,
                    goodsImg = it.goodsImg,
                    goodsName = it.goodsName,
                    goodsPrice = it.goodsPrice,
                    isBind = it.isBind,
                    sellStatus = it.sellStatus,
                    combosPrice = it.combosPrice,
                    discountType = it.discountType,
                    discountPrice = it.discountPrice,
                    combosGoodsType = it.combosGoodsType,
                    seq = it.seq,
                    typeId = it.typeId,
                    typeName = it.typeName,
                    isSelect = it.isSelect,
                    haveLinke = it.haveLinke,
                    isTakeaway = it.isTakeaway,
                    takeawayPrice = it.takeawayPrice,
                    takeoutCombosPrice = it.takeoutCombosPrice,
                    takeoutDiscountPrice = it.takeoutDiscountPrice,
                    takeoutDiscountType = it.takeoutDiscountType,
                    takeoutGoodsPrice = it.takeoutGoodsPrice,
                    isShow = it.isShow,
                    minimumPurchase = it.minimumPurchase
                )
            },
            seq,
            typeId,
            typeName,
            isHeader,
            allSelect,
            goodsModel,
            isShow
        )

    }
}
