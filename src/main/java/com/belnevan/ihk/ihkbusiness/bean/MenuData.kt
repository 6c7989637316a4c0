/*
 * Mutable data class for one menu entry, including its price, image and addNum count.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * Every property is a var, and changing one changes its equals and hashCode results.
 */
data class MenuData(
    var addNum: Int,
    var imgCache: String,
    var id: Int,
    var title: String,
    var subTitle: String,
    var price: Double,
    var img: String,
    var isRecommend: Int,
)
