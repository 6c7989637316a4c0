/*
 * Carries one order's fee breakdown for the printer. Most amounts are kept as strings, and only
 * the last three are BigDecimal. Nullable fields may be null, and payWay defaults to 3, which its
 * comment marks as cash.
 */
package com.belnevan.ihk.printer.sunmi

import java.math.BigDecimal

/**
 * The three BigDecimal parameters come after defaulted ones and have no defaults of their own.
 * Callers must therefore always supply them, even as null, usually by name. As a data class,
 * equality and copy() work on every field.
 */
data class FeeInfo(
    val packingFee :String,                //打包费
    val userPlatformFee :String,           //用户平台费
    val merchantDiscount :String,          //商家抹零
    val couponDiscount :String,            //红包及优惠折扣
    val minimumConsumptionDiff :String?,   //起送费差额
    val deliveryFee :String?,              //用户配送费
    val originalTotalAmount :String,       //原价
    val totalAmount :String,               //总计金额
    val totalDiscountAmount: String? = null,
    val negative :Int? = null,
    val receivedAmount :String? = null,    //收取金额
    val changeAmount :String? = null,      //找零
    val payWay :Int? = 3,                  //支付方式，默认3（3-现金）

    val estimatedDeliveryFee : BigDecimal?, //预估配送费
    val freightDiscount : BigDecimal?,      //配送费抹零
    val nowAmount : BigDecimal?,        //实收金额
)
