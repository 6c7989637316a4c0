/*
 * Opens the scanner activity with no input and reads its result from the scan_result extra. A
 * missing intent or extra yields null.
 */
package com.belnevan.ihk.store.ui.money

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belnevan.mercer.core.ui.ScanActivity

class ScanResultContract : ActivityResultContract<Unit, String?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, ScanActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return intent?.getStringExtra("scan_result")
    }

}
