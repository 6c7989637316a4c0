/*
 * A bank card record, with a DiffUtil callback that matches cards by id and compares all
 * constructor fields to detect content changes.
 */
package com.belnevan.ihk.finance.model

import androidx.recyclerview.widget.DiffUtil

/**
 * 银行卡模型
 **/
data class BankCard(
        val id: Long,
        val bankLogo: String?,
        val bank: String,
        val bankCard: String,
        val bussinessId: Long,
        val realname: String,
        val userId: Long
)

val BANK_CARD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<BankCard>() {
    override fun areItemsTheSame(oldItem: BankCard, newItem: BankCard): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BankCard, newItem: BankCard): Boolean = oldItem == newItem
}
