/*
 * Opens NewEditDeliveryFeeActivity with the records copied into an ArrayList under "deliver_in",
 * and yields true only when it finishes with RESULT_OK.
 */
package com.belnevan.ihk.store.ui.takeout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord

class NewEditDeliveryFee : ActivityResultContract<List<EditDeliveryFeeRecord>?, Boolean>() {

    override fun createIntent(context: Context, input: List<EditDeliveryFeeRecord>?): Intent {
        val intent = Intent(context,NewEditDeliveryFeeActivity::class.java)
        val datas = arrayListOf<EditDeliveryFeeRecord>()
        datas.addAll(input ?: emptyList())
        // A null or empty input becomes one record with all three fields null, so the list sent
        // always has at least one entry.
        if(datas.isEmpty())datas.add(EditDeliveryFeeRecord(null, null, null))
        intent.putParcelableArrayListExtra("deliver_in",datas)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

}
