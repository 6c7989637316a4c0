/*
 * One goods entry in a package, with its optional combination groups.
 */
package com.belnevan.ihk.goods.model

data class AddPackageBeanItem(val goodsCombinations: List<Combination>?, val goodsId: Long, val goodsName: String)
