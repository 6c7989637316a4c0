/*
 * Converts takeout status codes into display data: a three-way order-type bucket, a localized
 * status label and distance strings in metres or kilometres. The label function uses one table
 * when deliveryType is 0 and another for every other value, and only the first table also looks at
 * orderStatus. Both distance formatters switch to km at 1000 or more and print one decimal place.
 */
package com.belvazo.merchant.common.ext.model

import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.string
import java.math.BigDecimal
import java.util.Locale

/**
 * Buckets status codes into 0, 1 or 2; for example -5 gives 0, 8 gives 1, and 4 or any code not
 * listed gives 2.
 */
fun orderTypeByTakeOutStatus(takeOutStatus: Int): Int {
    return when (takeOutStatus) {
        //待商家接单，等待骑手接单，商家拒绝接单，骑手抢单超时未接单，骑手拒绝接单，骑手呼叫失败
        1, 2, -3, -5, -4, -6 -> 0

        //等待骑手取餐
        3, 8 -> 1

        else -> 2
    }
}

/**
 * 外卖订单状态
 */
fun takeOutStatusText(deliveryType: Int, orderStatus: Int, takeOutStatus: Int): String {
    if (deliveryType == 0) {
        return when {
            (takeOutStatus == -4 && orderStatus == 6) or (takeOutStatus == -5 && orderStatus == 6) -> string(R.string.yituikuan)
            takeOutStatus == -6 -> string(R.string.order_rider_call_failed)
            takeOutStatus == -5 -> string(R.string.order_rider_accept_order_after_timeout)
            takeOutStatus == -4 -> string(R.string.order_rider_cancels_order)
            takeOutStatus == -3 -> string(R.string.order_marchant_not_accpet_order)
            takeOutStatus == -1 -> string(R.string.order_user_cancels_order)

            takeOutStatus == 2 -> string(R.string.order_Waiting_riders_take_orders)
            takeOutStatus == 3 || takeOutStatus == 8 -> string(R.string.order_waiting_rider_pick_up_meal)
            takeOutStatus == 4 -> string(R.string.order_delivered_rider)
            takeOutStatus == 5 -> string(R.string.order_rider_delivered)
            else -> ""
        }
    } else {
        // For any other deliveryType, unlisted codes fall back to the same text as code 1 instead
        // of an empty string.
        return when (takeOutStatus) {
            -6 -> string(R.string.order_rider_call_failed)
            -5 -> string(R.string.order_rider_accept_order_after_timeout)
            -4 -> string(R.string.order_rider_cancels_order)
            -3 -> string(R.string.order_marchant_not_accpet_order)
            -1 -> string(R.string.order_user_cancels_order)
            8 -> string(R.string.order_waiting_merchant_serve_meals)
            1 -> string(R.string.order_waiting_merchant_accept_order)
            2 -> string(R.string.order_Waiting_riders_take_orders)
            4 -> string(R.string.order_waiting_merchant_deliver)
            5 -> string(R.string.order_merchant_has_delivered)
            else -> string(R.string.order_waiting_merchant_accept_order)
        }
    }
}

fun distanceFormatText(distance: Int): String {
    val distanceText: String
    if (distance >= 1000) { // >=1000转成以km 为单位的double
        // Locale.ROOT keeps '.' as the decimal mark so BigDecimal can parse the string; for
        // example 1234 becomes "1.2" and then "1.2 km", while 850 takes the else branch as "850.0
        // m".
        val km = String.format(Locale.ROOT, "%.1f", distance / 1000.0)

        distanceText =
            BigDecimal(km).halfUp(1).toString() + " km"
    } else {
        val m = String.format("%.1f", distance.toFloat());
        distanceText = "$m m"
    }

    return distanceText
}

fun distanceFormatText(distance: BigDecimal): String {
    val distanceText: String
    if (distance >= BigDecimal("1000")) { // >=1000转成以km 为单位的double
        // Dividing by 1000 always gives a terminating decimal, so the divide without a scale
        // cannot throw; for example 2500 becomes 2.5 and prints "2.5 km".
        val km = distance.divide(BigDecimal("1000"))
        val format = String.format("%.1f", km.halfUp(1))
        distanceText = "$format km"
    } else {
        val m = String.format("%.1f", distance.halfUp(1));
        distanceText = "$m m"
    }

    return distanceText
}
