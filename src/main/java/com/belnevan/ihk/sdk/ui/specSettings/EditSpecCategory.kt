/*
 * Activity result contract that opens EditSpecCategoryActivity for a goods type and reports
 * whether the edit succeeded.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.goods.GoodsType

class EditSpecCategory : ActivityResultContract<GoodsType?, Boolean>() {
    /**
     * A null input starts the screen with no category extra; otherwise the category is passed as
     * JSON.
     */
    override fun createIntent(context: Context, input: GoodsType?): Intent {
        return Intent(context, EditSpecCategoryActivity::class.java).apply {
            input?.let { putExtra("KEY_CATEGORY", it.asJson()) }
        }
    }

    /**
     * Only RESULT_OK counts as success; the returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
