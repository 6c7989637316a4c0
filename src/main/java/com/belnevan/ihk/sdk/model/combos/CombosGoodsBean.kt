/*
 * Flattens one goods category into grouped list rows: a header row with the category's seq, id,
 * name and isShow, then one row per goods.
 */
package com.belnevan.ihk.sdk.model.combos

data class CombosGoodsBean(
    val list: MutableList<GoodBean>,
    val seq: Int,
    val typeId: Long,
    val typeName: String,
    val isShow: Int?
) {
    //添加headbean
    fun convertCombosGoodsBeanItemList(
        combosGoodsType: Int,
        goodsModel: Int = 0
    ): MutableList<CombosGoodsBeanItem> {
        val result: MutableList<CombosGoodsBeanItem> = mutableListOf<CombosGoodsBeanItem>()
        //添加head
        result.add(
            CombosGoodsBeanItem(
                null, seq, typeId, typeName, true, false, goodsModel, isShow
            )
        )
        // Goods rows get null for isShow, so only the header row keeps it; an empty list gives
        // just the header.
        val data = list.map {
            CombosGoodsBeanItem(
                it.convertToGoodsBean(combosGoodsType), seq, typeId, typeName, false, false,
                goodsModel, null
            )
        }
        result.addAll(data)
        return result
    }
}
