/*
 * Starts EditSubscribeActivity for a seat given as a name and id, and turns its result into true
 * only for RESULT_OK.
 */
package com.belnevan.ihk.order.ui.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class EditSubscribe : ActivityResultContract<Pair<String, Long>, Boolean>() {

    override fun createIntent(context: Context, input: Pair<String, Long>): Intent {
        return Intent(context, EditSubscribeActivity::class.java).apply {
            // Both keys must match, case included, the extras EditSubscribeActivity reads.
            putExtra("KEY_SEAT_NAME", input.first)
            putExtra("key_seat_id", input.second)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

}
