/*
 * Maps each keypad view id to the PayKeyEvent it sends: ten digits, the decimal point and delete.
 * As a function object, it builds a new map on every invoke.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.ui.orderStatus.widget.PayKeyEvent

/**
 * 按键规则
 */
internal object KeyEventCommons : () -> Map<Int, PayKeyEvent> {

    /**
     * A view id missing from this map has no entry, so a lookup such as get returns null for it.
     */
    override fun invoke() = mapOf(
        R.id.tv_code_0 to PayKeyEvent.KEY_EVENT_0,
        R.id.tv_code_1 to PayKeyEvent.KEY_EVENT_1,
        R.id.tv_code_2 to PayKeyEvent.KEY_EVENT_2,
        R.id.tv_code_3 to PayKeyEvent.KEY_EVENT_3,
        R.id.tv_code_4 to PayKeyEvent.KEY_EVENT_4,
        R.id.tv_code_5 to PayKeyEvent.KEY_EVENT_5,
        R.id.tv_code_6 to PayKeyEvent.KEY_EVENT_6,
        R.id.tv_code_7 to PayKeyEvent.KEY_EVENT_7,
        R.id.tv_code_8 to PayKeyEvent.KEY_EVENT_8,
        R.id.tv_code_9 to PayKeyEvent.KEY_EVENT_9,
        R.id.tv_code_point to PayKeyEvent.KEY_EVENT_POINT,
        R.id.tv_code_delete to PayKeyEvent.KEY_EVENT_DELETE
    )
}
