/*
 * Maps five denomination unit view ids to their pay key events, building a new read-only map each
 * time the object is invoked.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.ui.orderStatus.widget.PayKeyEvent

internal object KeyEventUnits : () -> Map<Int, PayKeyEvent.Companion.ValueKeyEvent> {
    override fun invoke() = mapOf(
        R.id.tv_unit_20 to PayKeyEvent.KEY_EVENT_20,
        R.id.tv_unit_50 to PayKeyEvent.KEY_EVENT_50,
        R.id.tv_unit_100 to PayKeyEvent.KEY_EVENT_100,
        R.id.tv_unit_500 to PayKeyEvent.KEY_EVENT_500,
        R.id.tv_unit_1000 to PayKeyEvent.KEY_EVENT_1000,
    )
}
