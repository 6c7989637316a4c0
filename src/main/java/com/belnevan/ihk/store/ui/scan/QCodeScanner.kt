/*
 * Activity-result contract that opens ScannerActivity with no input and returns the scanned text,
 * or an empty string when the result is not OK or has no value.
 */
package com.belnevan.ihk.store.ui.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class QCodeScanner : ActivityResultContract<Void?, String>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ScannerActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        if (resultCode != Activity.RESULT_OK) {
            return ""
        }
        // This key must match ScannerActivity.SCAN_VALUE.
        return intent?.getStringExtra("scan_value")?: ""
    }
}
