/*
 * Models one withdrawal record as an immutable data class and supplies a DiffUtil callback for
 * list diffing. The three nullable amounts are read through same-named functions that turn null
 * into zero, so callers can do arithmetic without null checks. The callback identifies records by
 * id and refreshes a row when any constructor property differs.
 */
package com.belnevan.ihk.finance.model

import androidx.recyclerview.widget.DiffUtil

import java.math.BigDecimal

/**
 * @param id Long 提现记录Id
 * @param orderNo String 订单号
 * @param withdrawalMoney BigDecimal 提现金额
 * @param serviceChargeMoney BigDecimal 手续费
 * @param arriveMoney BigDecimal 到账金额
 */
data class WithdrawRecord(
    val id: Long,
    val createTime: Long,
    val bankName: String,
    val withdrawalAccount: String,
    val orderNo: String,
    val payer: String,
    val withdrawalMoney: BigDecimal?,
    val serviceChargeMoney: BigDecimal?,
    val arriveMoney: BigDecimal?,
    val withdrawalStatus: Int,
    val remarks: String?,
    val reviewDesc: String?,
    val receiveMoneyTime: Long,
    val withdrawalType: Int,
    val picture: String,
    val reviewUserName: String,
    val serviceType: Int,
    val transactionOrderNo: String,
    val userName: String,
    val userType: Int,
    val withdrawalUserName: String,
    val withdrawalAgency: Int,
    val balanceFlowId: Long?

) {

    /**
     * This function shares the property's name and is called with parentheses to get a non-null
     * value: a null amount yields 0, while 12.50 is returned as is.
     */
    fun withdrawalMoney (): BigDecimal {
        return withdrawalMoney ?: BigDecimal.ZERO
    }

    fun serviceChargeMoney (): BigDecimal {
        return serviceChargeMoney ?: BigDecimal.ZERO
    }

    fun arriveMoney (): BigDecimal {
        return arriveMoney ?: BigDecimal.ZERO
    }

}

val WITHDRAW_RECORD_CALL_BACK = object : DiffUtil.ItemCallback<WithdrawRecord>() {
    override fun areItemsTheSame(oldItem: WithdrawRecord, newItem: WithdrawRecord): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WithdrawRecord, newItem: WithdrawRecord): Boolean = oldItem == newItem
}
