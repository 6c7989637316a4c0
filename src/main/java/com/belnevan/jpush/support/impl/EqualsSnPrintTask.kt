/*
 * Parses a push's data string as a JSON object and picks a path by scope: a daily-report scope
 * fetches a report, and any other scope fetches an order detail. The result then goes to the
 * matching callback. Null data, or a null fetched result, means no callback runs.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belvazo.merchant.common.model.push.OrderResult

internal suspend fun equalsSnPrintTask(
    orderResult: OrderResult,
    push: ReceiverPushImpl,
    dailyBlock: EqualsSnDailyReportBlock,
    block: EqualsSnOrderBlock
) {
    val jsonObject = orderResult.data?.run {
        Gson().fromJson<JsonObject>(this, EqualsSnOrderJsonToken().type)
    } ?: return
    when (orderResult.scope) {
        "local_print_for_daily_report" -> {
            val ticketType = jsonObject["ticketType"]?.asInt!!
            val printDataId =
                jsonObject["printDataId"]?.asString!!
            push.pushApi.queryDailyReportAsync(
                ticketType,
                printDataId
            ).await().result?.let(dailyBlock)
        }
        else -> {
            // A missing takeOutOrderId ends the task without any call. A missing invoicePrintFlag
            // is passed to block as null.
            val orderId = jsonObject["takeOutOrderId"]?.asLong ?: return
            val invoicePrintFlag =
                jsonObject["invoicePrintFlag"]?.asString
            push.pushApi.newQueryOrderDetailAsync(
                orderId
            ).await().result
                ?.let { block.invoke(it, invoicePrintFlag) }
        }
    }
}
