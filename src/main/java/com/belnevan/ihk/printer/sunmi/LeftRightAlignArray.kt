/*
 * Returns a new array of 0 and 2 on each call, one alignment value per column.
 */
package com.belnevan.ihk.printer.sunmi

/**
 * 商米打印左右对齐数组单例模式
 * */
internal object LeftRightAlignArray : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(0, 2)
}
