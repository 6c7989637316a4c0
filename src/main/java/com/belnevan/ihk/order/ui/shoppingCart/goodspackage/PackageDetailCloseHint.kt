/*
 * Shows the close hint toast, waits 200 ms, then routes to the main activity; it suspends, so it
 * must be called from a coroutine.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.order.R
import com.belnevan.mercer.core.tool.route
import kotlinx.coroutines.delay

private suspend fun PackageDetailActivity.showCloseHintAndNavigate() {
    showToast(R.string.order_store_close_light_hint)
    delay(200)
    route("/common/MainActivity").navigation()
}
