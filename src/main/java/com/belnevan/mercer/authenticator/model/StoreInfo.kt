/*
 * Holds a store's settings as flags and amounts. The companion's convert extension turns three
 * optional surcharges into ProportionalFee, TeaReceivingFee and PackingFee, each pairing an amount
 * with a status that toFeeStatus derives from the matching nullable switch.
 */
package com.belnevan.mercer.authenticator.model

import java.math.BigDecimal

data class StoreInfo(
    val stopTime: Long,
    val runTime: Long,

    val futurePay: Int,

    /** 拼台 */
    val groupDesk: Int,

    /** 补录 */
    val makeUp: Int,

    /** 在线支付 */
    val onlinePay: Int,

    /** 是否开启折扣 */
    val discount: Int,

    /** 折扣比例 */
    val discountRatio: BigDecimal?,

    /** 自动确认订单 0不启用，1启用 */
    val autoConfirmOrder: Int,

    /** 是否抹零 0：不抹零，1:抹零 */
    val isWipeZero: Int,

    /** 是否启用餐饮发票 0：禁用 1：启用 */
    val isFoodInvoiceSwitch: Int,

    /** 餐饮订单自动开票 0不启用，非0启用 */
    val foodBillAutoInvoiceSwitch: Int?,

    /** 发票开关状态 1已开通 2未开通 */
    val invoiceServiceStatus: Int,

    /** 打包/外卖费用金额 */
    val takeoutCharge: BigDecimal?,

    /** 打包/外卖费用类型 整数 0：不启用打包/外卖费 >0：启用 */
    val takeoutType: Int?,

    /** 按比例收费 */
    val chargeRatio: BigDecimal?,

    /** 按比例收费开关 1开 0关 */
    val chargeRatioSwitch: Int?,

    /** 迎宾茶位费金额 */
    val teaPositionAmount: BigDecimal?,

    /** 迎宾茶位费开关  1开 0关 */
    val teaPositionSwitch: Int?,

    /** 餐盒费类型 */
    val packingFeeType: Int,

    /** 餐盒费 */
    val packingFee: BigDecimal,

    /** 是否启用餐盒费 */
    val isGoodsPackageFee: Int,

    /** 打印的结尾信息 */
    val printFooter: String,

    /** 是否启用精简模式 */
    val isLiteMode: Int?,

    /** 收银台收据 0不启用，1启用 */
    val cashierReceipt: Int?
) {

    companion object {

        /**
         * JvmStatic lets Java call this extension as a static method that takes the StoreInfo as
         * its argument.
         */
        @JvmStatic
        fun StoreInfo.convert(): Triple<ProportionalFee, TeaReceivingFee, PackingFee> {
            val proportionalFee = ProportionalFee(
                this.chargeRatio,
                toFeeStatus(this.chargeRatioSwitch)
            )
            val teaReceivingFee = TeaReceivingFee(
                this.teaPositionAmount,
                toFeeStatus(this.teaPositionSwitch)
            )
            // The packing fee takes its amount from takeoutCharge and its status from takeoutType,
            // not from packingFee or isGoodsPackageFee.
            val packingFee = PackingFee(
                this.takeoutCharge,
                toFeeStatus(this.takeoutType)
            )
            return Triple(proportionalFee, teaReceivingFee, packingFee)
        }

        /** 未设置为 2，0 为关闭，其余为开启 */
        private fun toFeeStatus(value: Int?): Int {
            // For example, null gives 2, 0 gives 0, and 3 or -1 give 1; let only binds the value,
            // so the null check is done inside.
            return value.let { if (it == null) 2 else if (it == 0) 0 else 1 }
        }
    }
}
