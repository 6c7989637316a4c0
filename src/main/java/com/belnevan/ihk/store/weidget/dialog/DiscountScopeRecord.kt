/*
 * A small value type that pairs a discount scope code with its display label. produce builds the
 * three fixed scopes in code order 0, 1, 2, so a record's list index equals its code. The
 * constructor properties are private, so callers read them through code() and content(). Data
 * class equality compares both fields.
 */
package com.belnevan.ihk.store.weidget.dialog

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.store.R

/**
 * @description: 折扣范围记录类，该类用于记录相关折扣范围的属性
 *      code: 折扣范围编码，0：堂食，1：外卖自取，2：外卖配送
 *      content：折扣范围描述，这里的描述使用strings中的资源
 */
data class DiscountScopeRecord(
    private val code: Int,
    private val content: String
) {
    companion object {
        const val DOSHOKU = 0
        const val TAKE_AWAY = 1
        const val TAKE_AWAY_DELIVERY = 2

        /**
         * Each call builds a new list and resolves the labels from the app's string resources at
         * call time, so the labels follow the current locale.
         */
        fun produce(): List<DiscountScopeRecord> {
            var discountScopeList = mutableListOf<DiscountScopeRecord>()
            discountScopeList.add(
                DiscountScopeRecord(
                    DOSHOKU,
                    StringUtils.getString(R.string.tangshi)
                )
            )
            discountScopeList.add(
                DiscountScopeRecord(
                    TAKE_AWAY,
                    StringUtils.getString(R.string.waimaiziqu)
                )
            )
            discountScopeList.add(
                DiscountScopeRecord(
                    TAKE_AWAY_DELIVERY,
                    StringUtils.getString(R.string.waimaipeisong)
                )
            )
            return discountScopeList
        }
    }

    fun code(): Int {
        return code
    }

    fun content(): String {
        return content
    }
}
