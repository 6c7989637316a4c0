package com.belnevan.ihk.sdk.model.combos

/**
 * 商品外卖 商品是否外卖
 */

//判断不是外卖
const val IS_NOT_TAKEAWAY = 0

//判断是外卖
const val TAKEAWAY = 1
