/*
 * Defines the seven weekdays, each with a day-name string, a short-name string, a numeric code and
 * a list position. ALL holds them Sunday first, and ALL_CODE maps that list to codes, which the
 * repeat screen uses as its default selection.
 */
package com.belnevan.ihk.goods.ui.editCategory

import androidx.annotation.StringRes
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.goods.R

sealed class RepeatCyclePeriod(
    @StringRes val content: Int,
    @StringRes val subContent: Int,
    val code: Int,
    val position: Int = code
) {

    fun content() = string(content)

    fun subContent() = string(subContent)

    companion object {
        val ALL by lazy { arrayListOf<RepeatCyclePeriod>().apply {
            add(Sunday)
            add(Monday)
            add(Tuesday)
            add(Wednesday)
            add(Thursday)
            add(Friday)
            add(Saturday)
        } }

        // This gives [7, 1, 2, 3, 4, 5, 6].
        val ALL_CODE by lazy { ALL.map {
            it.code
        } }
    }

    /**
     * Only Sunday has code 7 with position 0; every other day keeps its position equal to its
     * code.
     */
    object Sunday : RepeatCyclePeriod(R.string.xingqiri, R.string.zhouri, 7, 0)
    object Monday : RepeatCyclePeriod(R.string.xingqiyi, R.string.zhouyi, 1)
    object Tuesday : RepeatCyclePeriod(R.string.xingqier, R.string.zhouer, 2)
    object Wednesday : RepeatCyclePeriod(R.string.xingqisan, R.string.zhousan, 3)
    object Thursday : RepeatCyclePeriod(R.string.xingqisi, R.string.zhousi, 4)
    object Friday : RepeatCyclePeriod(R.string.xingqiwu, R.string.zhouwu, 5)
    object Saturday : RepeatCyclePeriod(R.string.xingqiliu, R.string.zhouliu, 6)
}
