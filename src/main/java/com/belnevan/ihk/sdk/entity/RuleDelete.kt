package com.belnevan.ihk.sdk.entity

import com.google.gson.annotations.SerializedName

data class RuleDelete(
    @SerializedName(value = "goodsName", alternate = ["ruleName"])
    val goodsName: String,
    val id: Long
)
