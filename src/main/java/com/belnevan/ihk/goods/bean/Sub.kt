/*
 * Declares level(), which reports a menu hierarchy level for implementers.
 */
package com.belnevan.ihk.goods.bean

interface Sub {
    /**
     * 菜单层级
     */
    fun level(): Int
}
