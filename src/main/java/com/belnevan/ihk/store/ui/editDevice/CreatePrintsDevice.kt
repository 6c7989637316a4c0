/*
 * Contract that opens AddPrinterDeviceActivity in create mode; "type" there becomes printPosition
 * and "position" becomes printType, and the result is true only for RESULT_OK.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CreatePrintsDevice : ActivityResultContract<Pair<Int, Int>?, Boolean>() {
    override fun createIntent(context: Context, input: Pair<Int, Int>?): Intent {
        return Intent(context, AddPrinterDeviceActivity::class.java).apply {
            putExtra("type", input?.first)
            putExtra("position", input?.second)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
