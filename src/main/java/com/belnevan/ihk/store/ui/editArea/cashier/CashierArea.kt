/*
 * Opens the cashier area screen with an id and an optional set of preselected ids, and returns the
 * chosen ids. The input set is sent as a JSON string under "ids", but the result is read back as a
 * long array under that same key.
 */
package com.belnevan.ihk.store.ui.editArea.cashier

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson

class CashierArea : ActivityResultContract<Pair<Long, Set<Long>?>, Set<Long>?>() {
    override fun createIntent(context: Context, input: Pair<Long, Set<Long>?>): Intent {
        return Intent(context, CashierAreaActivity::class.java).apply {
            val (id, ids) = input
            putExtra("id", id)
            // The "ids" extra is added only when the set is non-null.
            ids?.let {
                putExtra("ids", it.asJson())
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Set<Long>? {
        return when (resultCode) {
            // Any result code other than RESULT_OK, or a missing array, gives null.
            Activity.RESULT_OK -> intent?.getLongArrayExtra("ids")?.toSet()
            else -> null
        }
    }
}
