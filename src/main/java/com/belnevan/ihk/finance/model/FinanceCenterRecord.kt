package com.belnevan.ihk.finance.model

import java.math.BigDecimal

/**
 * @param balance 商家账户余额
 * @param haveWithdrawal 已提现金额
 * @param withdrawIng 提现中金额
 * @param waitMoney 待入账金额
 */
data class FinanceCenterRecord(
    val balance: Double,
    val checkBindInfoVO: CheckBindInfoVO,
    val haveWithdrawal: java.math.BigDecimal,
    val withdrawIng: java.math.BigDecimal,
    val waitMoney: java.math.BigDecimal
)
