/*
 * Builds a ServiceChargeBean from an OrderDetail. It sets extra to the larger of
 * totalServiceAmount and serviceAmountD, or zero when serviceAmountD is null, so calculate returns
 * that amount. Without a canteenType it falls back to type 2 with a zero value.
 */
@file:JvmName("ServiceChargeBeanKt")

package com.belnevan.ihk.order.bean

import com.belvazo.merchant.common.model.order.OrderDetail

import java.math.BigDecimal

/**
 * 工厂方法
 */
@Deprecated(message = "")
fun OrderDetail.factory(): ServiceChargeBean {
    val extra = totalServiceAmount.coerceAtLeast(serviceAmountD ?: BigDecimal.ZERO)
    return canteenType?.let { this.canteenType }?.let { type ->
        canteenCharge.let { charge ->
            ServiceChargeBean(type, charge, extra)
        }
    } ?: run {
        ServiceChargeBean(2, BigDecimal.ZERO, extra)
    }
}
