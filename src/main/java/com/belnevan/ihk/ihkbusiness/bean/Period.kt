/*
 * Defines the seven weekdays as singleton objects, each holding a string resource id, a code and a
 * position.
 */
package com.belnevan.ihk.ihkbusiness.bean

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.order.R

/**
 * position defaults to code, but Sunday sets it to 0, so each day's position equals its index in
 * ALL; for example, Monday is 1 in both.
 */
sealed class Period(val content: Int, val code: Int, val position: Int = code) {
    companion object {
        const val START_OF_THE_DAY = "00:00"
        const val END_OF_THE_DAY = "24:00"
        val ALL by lazy { arrayListOf(Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday) }
    }


    object Monday : Period(R.string.zhouyi, 1)
    object Tuesday : Period(R.string.zhouer, 2)
    object Wednesday : Period(R.string.zhousan, 3)
    object Thursday : Period(R.string.zhousi, 4)
    object Friday : Period(R.string.zhouwu, 5)
    object Saturday : Period(R.string.zhouliu, 6)
    object Sunday : Period(R.string.zhouri, 7, 0)

    fun content(): String {
        return StringUtils.getString(content)
    }

}
