/*
 * Wraps a users handler into an OrderInfo handler of the type that editOrderInfo's block parameter
 * takes.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.AllUser
import com.belvazo.merchant.common.model.order.OrderInfo

fun editUserLambda(block: (allUser: AllUser) -> Unit): (OrderInfo) -> Unit {
    return {
        block(it.users)
    }
}
