/*
 * Launch contract for the delivery-fee editor: it packs the records into an intent extra and maps
 * the result code to a boolean.
 */
package com.belnevan.ihk.store.ui.takeout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord

class EditDeliveryFee : ActivityResultContract<List<EditDeliveryFeeRecord>, Boolean>() {
    override fun createIntent(context: Context, input: List<EditDeliveryFeeRecord>): Intent {
        return Intent(context, EditDeliveryFeeActivity::class.java).apply {
            val list = arrayListOf<EditDeliveryFeeRecord>()
            list.addAll(input)
            // An empty input becomes one blank record, so the editor opens with a row to fill.
            if (list.isEmpty()) {
                list.add(EditDeliveryFeeRecord(null, null, null))
            }
            putParcelableArrayListExtra(EditDeliveryFeeActivity.DELIVER_IN, list)
        }
    }

    /**
     * Only RESULT_OK gives true, and the returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
