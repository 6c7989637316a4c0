/*
 * An item parsed by Gson whose name may arrive as goodsName or ruleName. Its DiffUtil callback
 * matches items by id and treats them as unchanged only when all fields are equal.
 */
package com.belnevan.ihk.sdk.entity

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class RuleDelete(
    @SerializedName(value = "goodsName", alternate = ["ruleName"])
    val goodsName: String,
    val id: Long
)

val RULE_DELETE_ITEM_CALLBACK = object : DiffUtil.ItemCallback<RuleDelete>() {
    override fun areItemsTheSame(oldItem: RuleDelete, newItem: RuleDelete) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: RuleDelete, newItem: RuleDelete) = oldItem == newItem
}
