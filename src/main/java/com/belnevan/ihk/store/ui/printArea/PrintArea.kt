/*
 * Opens the print-area management screen without input and reports true only when that screen
 * finishes with RESULT_OK, so any other result counts as false.
 */
package com.belnevan.ihk.store.ui.printArea

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PrintArea : ActivityResultContract<Void?, Boolean>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, PrintAreaManageActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
