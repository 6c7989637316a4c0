/*
 * Summarises one ordered combination with its sum, name and rule details.
 */
package com.belnevan.ihk.order.model

import com.google.gson.annotations.SerializedName

data class FoodOrderSpecificationsVOListItem(
    @SerializedName(value = "combinationSum", alternate = arrayOf("comboMealSum")) val combinationSum: Int,
    @SerializedName(value = "combinationName", alternate = arrayOf("comboMealName")) val combinationName: String,
    @SerializedName(value = "detailRuleNameList", alternate = arrayOf("detailComboMealName")) val detailRuleNameList: List<DetailRuleNameListItem>
)
