/*
 * Converts a network order detail into an OrderInfo and posts it on the "update_order" event bus
 * channel.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.convert
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.model.NetResult

internal fun queryOrderDetailResult(
    result: NetResult<OrderDetail>
) {
    // A missing result posts null, so receivers on this channel must handle a null OrderInfo.
    LiveEventBus.get<OrderInfo>("update_order").post(
        result.result?.convert()
    )
}
