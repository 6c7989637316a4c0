/*
 * Launches EditAreaActivity with the record serialized as JSON under the "content" extra, and
 * turns its result into a Boolean.
 */
package com.belnevan.ihk.store.ui.editArea

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.store.model.PrintAreaRecord

class EditArea : ActivityResultContract<PrintAreaRecord, Boolean>() {
    override fun createIntent(context: Context, input: PrintAreaRecord): Intent {

        val intent = Intent(context, EditAreaActivity::class.java)
        intent.putExtra("content", input.asJson())
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any code other than RESULT_OK gives false, including cancellation, and the returned
        // intent is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
