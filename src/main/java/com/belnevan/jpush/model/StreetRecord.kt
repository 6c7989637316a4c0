package com.belnevan.jpush.model

/**
 * 街道数据类
 */
data class StreetRecord(val itemCt: String,val itemEn:String,val itemSt:String)
