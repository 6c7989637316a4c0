/*
 * Activity result contract that opens SearchGoodsActivity and takes no input.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SearchGoods : ActivityResultContract<Void?, Boolean>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, SearchGoodsActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Reports true whatever the result code or returned intent.
        return true
    }
}
