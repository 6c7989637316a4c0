/*
 * Calls the success callback only when a count arrives; a null count is silently ignored.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belvazo.merchant.common.model.light.LightOrderCount

internal class OrderCountHandler(
    private val success: (LightOrderCount) -> Unit
) {
    suspend operator fun invoke(count: LightOrderCount?) {
        count?.let { success.invoke(it) }
    }
}
