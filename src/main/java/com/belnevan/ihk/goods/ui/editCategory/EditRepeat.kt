/*
 * Contract that opens EditRepeatActivity with the selected day codes as JSON under "ids". It
 * returns the chosen RepeatRecord list, or null on cancel or when no intent comes back.
 */
package com.belnevan.ihk.goods.ui.editCategory

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson

class EditRepeat : ActivityResultContract<List<Int>, List<RepeatRecord>?>() {
    override fun createIntent(context: Context, input: List<Int>): Intent {
        return Intent(context, EditRepeatActivity::class.java).apply {
            putExtra("ids",asJson(input))
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<RepeatRecord>? {
        if (RESULT_OK != resultCode || null == intent) {
            return null
        }
        // A missing "records" extra gives null, and elements that are not RepeatRecord are
        // dropped.
        return intent.getParcelableArrayExtra("records")?.toList()?.filterIsInstance<RepeatRecord>()
    }
}
