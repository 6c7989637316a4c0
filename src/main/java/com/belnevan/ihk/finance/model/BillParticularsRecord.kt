/*
 * Holds one bill entry's amount, serial number, time, category code and optional payment
 * screenshot.
 */
package com.belnevan.ihk.finance.model

data class BillParticularsRecord(
    /**
     * 金額
     */
    val amount: Number,

    /**
     * 流水号
     */
    val no: String,

    /**
     * 时间
     */
     val time: Long,

    /**
     * 分类
     */
     val type: Int,


    /**
     * 支付轉帳截圖
     */
    val certificate: String?

)
