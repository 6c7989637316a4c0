/*
 * Contract that opens AddPrinterDeviceActivity in edit mode. It passes the pair's first value as
 * "type" and the device as JSON under "print_device", which printDevice parses back; the result is
 * true only for RESULT_OK.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.print.PrinterDeviceBean

class EditPrinterDevice : ActivityResultContract<Pair<Int, PrinterDeviceBean>?, Boolean>() {
    override fun createIntent(context: Context, input: Pair<Int, PrinterDeviceBean>?): Intent =
        Intent(context, AddPrinterDeviceActivity::class.java).apply {
            putExtra("type", input?.first)
            // With a null input, no device JSON is sent, so the activity opens in create mode.
            putExtra("print_device", input?.second?.asJson())
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
