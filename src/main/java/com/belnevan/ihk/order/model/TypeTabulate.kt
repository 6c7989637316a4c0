/*
 * Models one goods or combo-meal entry that Gson reads from either JSON shape into the same
 * fields.
 */
package com.belnevan.ihk.order.model

import com.google.gson.annotations.SerializedName

/**
 * If both keys of a pair appear, Gson keeps the last one read.
 */
data class TypeTabulate(
	@SerializedName(value = "goodsId", alternate = ["comboMealNameId"])
	val goodsId: String,
	@SerializedName(value = "goodsName", alternate = ["comboMealName"])
	var goodsName: String?,
	@SerializedName(value = "foodOrderSpecificationsVOList", alternate = ["foodOrderComboMealVOList"])
	val foodOrderSpecificationsVOList: List<FoodOrderSpecificationsVOListItem>?
)
