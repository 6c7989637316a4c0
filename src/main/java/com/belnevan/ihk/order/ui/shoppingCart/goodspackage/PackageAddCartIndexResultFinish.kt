/*
 * Writes the activity's goods index into a result Intent and, when one exists, its order
 * description converted by asJson.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import android.content.Intent
import com.belvazo.merchant.common.ext.asJson

private class PackageAddCartIndexResultFinish(
    private val activity: PackageDetailActivity
) : (Intent) -> Unit {

    override fun invoke(resultFinish: Intent) {
        resultFinish.putExtra("goods_index", activity.goodsIndex)

        // When the activity holds no order description, goods_order_desc is left out of the
        // Intent.
        activity.goodsOrderDesc?.let { goodsOrderDesc ->
            resultFinish.putExtra("goods_order_desc", goodsOrderDesc.asJson())
        }
    }
}
