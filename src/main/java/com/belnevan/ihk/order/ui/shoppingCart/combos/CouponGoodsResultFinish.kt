/*
 * Puts the first entry of the activity's selectGoodsBean, serialized to JSON by Gson, into a
 * result Intent under result_data.
 */
package com.belnevan.ihk.order.ui.shoppingCart.combos

import android.content.Intent
import com.google.gson.Gson

class CouponGoodsResultFinish(
    private val activity: CouponGoodsActivity
) : (Intent) -> Unit {

    override fun invoke(resultFinish: Intent) {
        resultFinish.putExtra("result_data", Gson().toJson(activity.selectGoodsBean[0]))
    }
}
