/*
 * Acts on an update response code. 551 posts the order id on update_switch and closes the
 * activity, 552 opens the main screen, and any other code does nothing.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.app.Activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.mercer.core.tool.route

internal fun handleUpdateResult(
    updateGreens: UpdateGreens,
    activity: Activity,
    code: Int,
    msg: String,
) {
    when (code) {
        551 -> {
            LiveEventBus.get<Long>("update_switch").post(updateGreens.orderId)
            activity.finish()
        }
        552 -> {
            route("/common/MainActivity").navigation()
        }
    }
}
