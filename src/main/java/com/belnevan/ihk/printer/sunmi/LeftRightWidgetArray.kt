/*
 * Returns a new array of 1 and 1 on each call, giving two table columns equal weight.
 */
package com.belnevan.ihk.printer.sunmi

/**
 * 商米打印左右对应控件权重数组单例模式
 * */
internal object LeftRightWidgetArray : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(1, 1)
}
