package com.belnevan.ihk.sdk.model.combos

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

/**
 * isHeader:是否是header
 * header:floatIndex
 * isAllSelect:手动判断(暂无接口数据)
 * info：good
 */
data class CouponGroup(
    val isHeader: Boolean,
    val header: String,
    val isAllSelect: Boolean,
    val info: Goods?
) : BaseGroupedItem<Goods>(
    isHeader, header, 1, isAllSelect, info
)
