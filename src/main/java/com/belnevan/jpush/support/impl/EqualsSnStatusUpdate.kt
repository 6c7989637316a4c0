/*
 * Reads takeOutOrderId from the push data and sends print status 1 for that order. Null data or a
 * missing id skips the call.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belvazo.merchant.common.model.push.OrderResult

/**
 * 更新打印状态, 已打印
 */
internal suspend fun equalsSnStatusUpdate(orderResult: OrderResult, push: ReceiverPushImpl) {
    val jsonObject = orderResult.data?.run {
        Gson().fromJson<JsonObject>(this, EqualsSnStatusJsonToken().type)
    } ?: return
    val orderId = jsonObject["takeOutOrderId"]?.asLong ?: return
    push.pushApi.updatePrintStatus(orderId, 1)
}
