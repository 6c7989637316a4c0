/*
 * Activity result contract that opens EditSpecContentActivity with a category, a goods item or
 * both, each serialized to JSON in a string extra. The result only reports whether the screen
 * finished with RESULT_OK.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType

class EditSpecContent : ActivityResultContract<Pair<GoodsType?, Goods?>?, Boolean>() {
    override fun createIntent(
        context: Context,
        input: Pair<GoodsType?, Goods?>?,
    ): Intent {
        // A null input becomes a pair of nulls, so it falls into the check below and throws.
        val (category, content) = input ?: null to null
        if (category == null && content == null) {
            throw NullPointerException("category and content can not at the same time is empty.")
        }
        return Intent(context, EditSpecContentActivity::class.java).apply {
            if (category != null) {
                // Each extra is added only when present, so the launched screen sees the missing
                // one as absent.
                putExtra("KEY_CATEGORY", category.asJson())
            }
            if (content != null) {
                putExtra("KEY_CONTENT", content.asJson())
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any returned intent data is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
