package com.belnevan.ihk.ihkbusiness.bean

const val ADD_TABLE = 1 //添加桌子

/**
 * Same value as ADD_TABLE, so a check against one also matches the other.
 */
const val TABLE_SEAT = 1//桌子状态

const val TABLE_AREA = 0//区域
