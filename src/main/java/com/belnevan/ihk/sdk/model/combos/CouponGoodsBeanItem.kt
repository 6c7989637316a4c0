/*
 * Flattens this combo dish into grouped rows: one header row named after the dish, then one item
 * row per entry in goodsList.
 */
package com.belnevan.ihk.sdk.model.combos

data class CouponGoodsBeanItem(
    val combosId: Int,
    val goodsId: Int,
    val goodsList: MutableList<Goods>,
    val goodsName: String
) {
    fun convertCouponGroup(): MutableList<CouponGroup> {

        val mutableList = mutableListOf<CouponGroup>()
        // The header row carries no Goods, and every row starts with isAllSelect false.
        mutableList.add(CouponGroup(true, this.goodsName, false, null))
        goodsList.forEach {
            mutableList.add(CouponGroup(false, this.goodsName, false, it))
        }

        return mutableList
    }
}
