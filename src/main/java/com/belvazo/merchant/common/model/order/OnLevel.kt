package com.belvazo.merchant.common.model.order

import com.belvazo.merchant.common.support.Level

/**
 * Values are distinct powers of two (1 to 64), so several levels fit in one Int as bit flags
 * without overlapping.
 */
sealed class OnLevel private constructor(private val _level: Int) : Level {
    object OrderLevel: OnLevel(ORDER_LEVEL) //订单层级
    object ComboLevel: OnLevel(COMBO_LEVEL)//套餐层级
    object GoodsLevel: OnLevel(GOODS_LEVEL) //菜品层级
    object RemarkLevel: OnLevel(REMARK_LEVEL) //菜品备注
    class ExpandLevel(val item: OnItem): OnLevel(EXPAND_LEVEL) //第一次份数提示层
    class GroupLevel(val item: OnItem): OnLevel(GROUP_LEVEL) //附加菜品分组层
    class SubLevel(val item: OnItem): OnLevel(SUB_LEVEL) //附加菜品层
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
