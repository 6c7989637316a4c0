/*
 * Holds tab labels, tabBreak integers and a nullable MenuData list; every property can be
 * reassigned.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class ShopMenuData(
    var tabList: MutableList<String>,
    var menuData: MutableList<MenuData>?,
    var tabBreak: MutableList<Int>,
)
