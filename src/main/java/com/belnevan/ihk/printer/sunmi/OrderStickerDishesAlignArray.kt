/*
 * Returns a new array on each call, one alignment value for each of the three dish-table columns.
 */
package com.belnevan.ihk.printer.sunmi

/**
 * 商米打印订单贴纸菜品对齐数组单例模式
 * */
internal object OrderStickerDishesAlignArray : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(0, 0, 2)
}
