/*
 * Posts Unit on update_menu and ignores the result it is given.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.model.NetResult

internal fun notifyMenuUpdated(it: NetResult<Any>) {
    LiveEventBus.get<Unit>("update_menu").post(Unit)
}
