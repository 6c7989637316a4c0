/*
 * Holds an id and a name, which Gson reads from either the goodsName or ruleName JSON key.
 */
package com.belnevan.ihk.goods.model

import com.google.gson.annotations.SerializedName

data class RuleDelete(
        @SerializedName(value = "goodsName",alternate = ["ruleName"])
        val goodsName: String,
        val id: Long
)
