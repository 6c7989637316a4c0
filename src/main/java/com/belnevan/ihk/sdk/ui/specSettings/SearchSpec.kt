/*
 * Activity result contract that opens SearchSpecActivity with a list mode and a set of selected
 * ids, and passes the returned intent straight back to the caller.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SearchSpec : ActivityResultContract<Pair<Int, HashSet<Long>>?, Intent?>() {
    override fun createIntent(context: Context, input: Pair<Int, HashSet<Long>>?): Intent {
        return Intent(context, SearchSpecActivity::class.java).also {
            // With null input both extras are put as null values.
            it.putExtra("KEY_LIST_MODEL", input?.first)
            it.putExtra("selected", input?.second)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        // The intent is returned whatever the result code, so callers must check its contents
        // themselves.
        return intent
    }
}
