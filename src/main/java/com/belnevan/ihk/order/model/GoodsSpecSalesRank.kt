/*
 * Holds a nullable goods name list and one nullable TypeTabulate.
 */
package com.belnevan.ihk.order.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the second field from either foodOrderGoodNameVO or foodOrderComboMealVO.
 */
data class GoodsSpecSalesRank(
        val goodNameList: List<GoodNameListItem>?,
        @SerializedName(value = "foodOrderGoodNameVO",alternate = ["foodOrderComboMealVO"])
        val foodOrderGoodNameVO: TypeTabulate?
)
