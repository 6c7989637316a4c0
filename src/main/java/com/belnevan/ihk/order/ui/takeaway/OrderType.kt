/*
 * Groups integer type codes into two separate sets, TakeOut and TakeOutSelf, each counting from
 * zero, so the same number names a different type depending on which set it comes from.
 */
package com.belnevan.ihk.order.ui.takeaway

object OrderType {
    object TakeOut {
        const val TYPE_NEW_ORDER = 0
        const val TYPE_WAIT_DELIVERY =1
        const val TYPE_IN_DELIVERY = 2
        const val TYPE_ALL = 3
        const val TYPE_RESERVATION = 4
    }

    object TakeOutSelf {
        const val TYPE_WAIT_PAY = 0
        const val TYPE_WAIT_DELIVERY = 1
        const val TYPE_ALL = 2
    }
}
