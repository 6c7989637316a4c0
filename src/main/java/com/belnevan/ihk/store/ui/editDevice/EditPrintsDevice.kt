/*
 * Contract that opens EditDeviceActivity with the pair's first value as "type" and the record as
 * JSON under "print_device"; its input cannot be null, and the result is true only for RESULT_OK.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.print.PrintDeviceRecord

class EditPrintsDevice : ActivityResultContract<Pair<Int, PrintDeviceRecord>, Boolean>() {
    override fun createIntent(context: Context, input: Pair<Int, PrintDeviceRecord>): Intent {
        val (type, record) = input
        return Intent(context, EditDeviceActivity::class.java).apply {
            putExtra("type", type)
            putExtra("print_device", record.asJson())
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
