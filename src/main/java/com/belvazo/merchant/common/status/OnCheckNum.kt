/*
 * Lets a checkable model report a count and step it up or down.
 */
package com.belvazo.merchant.common.status

/*
 * 带Check 数量的Model
 */
interface OnCheckNum {
    fun num(): Int
    fun minus()
    fun plus()
}
