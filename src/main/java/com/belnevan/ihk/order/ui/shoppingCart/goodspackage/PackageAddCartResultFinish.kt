/*
 * Writes the activity's current order description, converted by asJson, into a result Intent under
 * the goods_order_desc key.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import android.content.Intent
import com.belvazo.merchant.common.ext.asJson

private class PackageAddCartResultFinish(
    private val activity: PackageDetailActivity,
) : (Intent) -> Unit {

    override fun invoke(resultFinish: Intent) {
        resultFinish.putExtra("goods_order_desc", activity.goodsOrderDesc.asJson())
    }
}
