/*
 * Opens order screens through ARouter path navigation, passing seat data as extras: placeOrder
 * starts the shopping cart for a seat, and orderDetail opens the order status screen.
 */
package com.belnevan.ihk.order.ui.doshoku

import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.model.TableSeat

object DoshokuAuxiliary {

    fun placeOrder(futurePay: Boolean, seat: TableSeat) {

        val card = ARouter.getInstance()
            .build("/order/ShoppingCartActivity")
            .withInt("KEY_USE_WAY", 0)
            .withLong("table_id", seat.id)
            .withString("KEY_SEAT_NAME", seat.seatName)
            .withInt("order_type", 0)

        // futurePay true sends pay type 1 and false sends 0; the other extras are fixed.
        if (!futurePay) card.withInt("KEY_ORDER_PAY_TYPE", 0)
        else card.withInt("KEY_ORDER_PAY_TYPE", 1)

        card.navigation()

    }

    fun orderDetail(seat: TableSeat, status: Boolean) {

        // A null subStartTime is sent as -1L, so the receiving screen sees -1 rather than a
        // missing extra.
        ARouter.getInstance()
            .build("/order/OrderStatusActivity")
            .withInt("order_way", 0)
            .withLong("KEY_SEAT_ID", seat.id)
            .withInt("KEY_SEAT_PERSON_COUNT", seat.seatCount)
            .withString("KEY_SEAT_NAME", seat.seatName)
            .withBoolean("KEY_STORE_STATUS", status)
            .withInt("SEAT_COUNT_USE",seat.seatCountUsed)
            .withLong("SUB_START_TIME",seat.subStartTime?:-1L)
            .navigation()

    }
}
