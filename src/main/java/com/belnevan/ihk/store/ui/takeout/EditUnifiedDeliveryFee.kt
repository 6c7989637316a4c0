/*
 * Opens EditUnifiedDeliveryFeeActivity with a TakeOutSettingsRecord under the "settings" extra and
 * yields true only when that activity finishes with RESULT_OK; any returned intent data is
 * ignored.
 */
package com.belnevan.ihk.store.ui.takeout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord

class EditUnifiedDeliveryFee:ActivityResultContract<TakeOutSettingsRecord, Boolean>(){
    override fun createIntent(context: Context, input: TakeOutSettingsRecord): Intent {
        val intent = Intent(context,EditUnifiedDeliveryFeeActivity::class.java)
        intent.putExtra("settings", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

}
