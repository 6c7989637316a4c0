/*
 * Provides a check for whether a calculate center holds an entry of a given type, and a
 * paid-status test for order details.
 */
package com.belvazo.merchant.common.model.order.calculate

import com.belvazo.merchant.common.model.order.OrderDetail

inline fun <reified T> CalculateCenter<out OnCalculate>.contains():Boolean =
    values().any { it is T }

fun OrderDetail.checkPaid():Boolean =
    orderStatus > 1 && orderStatus != 5
