/*
 * Opens EditDiscountActivity and adds the coupon as JSON under KEY_DISCOUNT only when one is
 * given.
 */
package com.belnevan.ihk.store.ui.discount

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.store.model.Coupon

internal class EditDiscount : ActivityResultContract<Coupon?, Boolean>() {
    override fun createIntent(context: Context, input: Coupon?): Intent {
        val editDiscount = Intent(context, EditDiscountActivity::class.java)
        input?.let {
            editDiscount.putExtra("KEY_DISCOUNT", input.asJson())
        }

        return editDiscount
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any result other than RESULT_OK, cancellation included, maps to false, and the returned
        // intent is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
