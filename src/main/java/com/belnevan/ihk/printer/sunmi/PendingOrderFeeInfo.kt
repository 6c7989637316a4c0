package com.belnevan.ihk.printer.sunmi

import java.math.BigDecimal

/**
 * description: 收银订单参数
 */
data class PendingOrderFeeInfo(
        /**
         * 商品总价
         */
        val originalTotalAmount: BigDecimal,
        /**
         * 茶位费
         */
        val teeFee: BigDecimal?,
        /**
         * 服务费
         */
        val serviceFee: BigDecimal?,
        /**
         * 打包费
         */
        val packingFee: BigDecimal?,
        /**
         * 平台费用
         */
        val userPlatformFee: BigDecimal?,

        /**
         * 商家满减
         */
        val merchantDiscount: BigDecimal?,

        /**
         * 优惠券折扣
         */
        val couponDiscount: BigDecimal?,
        /**
         * 总金额
         */
        val totalAmount: BigDecimal,
        /**
         * 总折扣
         */
        val totalDiscountAmount: BigDecimal? = null,
        val negative: Int? = null,
        val receivedAmount: String? = null,
        val changeAmount: String? = null,
        val payWay: Int? = 3,
        /**
         * 劵后金额
         */
        val nowAmount: BigDecimal?,
)
