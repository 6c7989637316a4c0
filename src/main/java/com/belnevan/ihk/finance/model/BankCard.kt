package com.belnevan.ihk.finance.model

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
