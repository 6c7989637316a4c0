/*
 * Activity result contract that opens EditCategoryActivity with the category to edit, or with no
 * extra when creating one, and reports only whether it returned RESULT_OK.
 */
package com.belnevan.ihk.goods.ui.editCategory

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EditCategory : ActivityResultContract<GoodsCategory?, Boolean>() {
    override fun createIntent(context: Context, input: GoodsCategory?): Intent {
        return Intent(context, EditCategoryActivity::class.java).apply {
            if (null!=input){
                putExtra("category", input)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The returned intent is ignored, so the caller learns success but not the saved data.
        return resultCode == RESULT_OK
    }
}
