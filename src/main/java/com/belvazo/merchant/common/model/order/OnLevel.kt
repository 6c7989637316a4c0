/*
 * Abstract Level whose level() returns the Int given to its constructor; the companion holds
 * distinct power-of-two constants from 1 to 64.
 */
package com.belvazo.merchant.common.model.order

import com.belvazo.merchant.common.support.Level

abstract class OnLevel(private val _level: Int) : Level {
    override fun level(): Int = _level

    companion object{
        const val ORDER_LEVEL = 1
        const val COMBO_LEVEL = 2
        const val GOODS_LEVEL = 4
        const val REMARK_LEVEL = 8
        const val EXPAND_LEVEL = 16
        const val GROUP_LEVEL = 32
        const val SUB_LEVEL = 64

    }

}
