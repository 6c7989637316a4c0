/*
 * Returns new weights on each call for the three dish-table columns: 45, 25 and 30, which sum to
 * 100.
 */
package com.belnevan.ihk.printer.sunmi

/**
 * 商米打印订单贴纸菜品权重数组单例模式
 * */
internal object OrderStickerDishesWeightArray : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(45, 25, 30)
}
