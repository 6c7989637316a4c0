/*
 * Starts KitchenAreaActivity with an area id and optional preselected ids, and returns the chosen
 * ids as a set.
 */
package com.belnevan.ihk.store.ui.editArea.kitchen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson

class KitchenArea : ActivityResultContract<Pair<Long, Set<Long>?>, Set<Long>?>() {
    override fun createIntent(context: Context, input: Pair<Long, Set<Long>?>): Intent {
        return Intent(context, KitchenAreaActivity::class.java).let {
            it.putExtra(KitchenArea.ID, input.first)
            input.second?.let { elem ->
                it.putExtra(KitchenArea.IDS, elem.asJson())
            }
            return@let it
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Set<Long>? {
        if (resultCode != Activity.RESULT_OK) return null
        // The ids go out as a JSON string but are read back as a long array under the same key; a
        // missing extra or a non-OK result gives null.
        val array = intent?.getLongArrayExtra(KitchenArea.IDS)
        return array?.toSet()
    }

    companion object {
        const val ID = "id"
        const val IDS = "ids"
    }
}
