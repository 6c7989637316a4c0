/*
 * Shows a completion screen whose button, when the launch intent has a non-blank "order_no" extra,
 * opens the detail route with that order number and closes this screen; the event and data hooks
 * only log.
 */
package com.belnevan.ihk.mall.ui.complete

import android.util.Log
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallActivityCompleteBinding
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.ViewBindingActivity
import kotlin.text.isNullOrBlank

class CompleteActivity :
    ViewBindingActivity<MallActivityCompleteBinding>() {

    private var min = 0

    private val orderNo by stringExtraNullable("order_no")

    private val max = 3

    override suspend fun MallActivityCompleteBinding.initializeView() {


        tvCheck.setOnClickListener {
            // With a missing or blank extra the tap is ignored and this screen stays open.
            if (orderNo.isNullOrBlank()) {
                return@setOnClickListener
            }

            route("/mall/DetailActivity")
                .withString("order_no", orderNo)
                .navigation()
            // Finishing after navigation takes this screen off the back stack, so going back from
            // the details does not return here.
            finish()
        }

        tvCheck.text = getString(R.string.chakandingdan)
    }

    override suspend fun MallActivityCompleteBinding.initializeEvent() {
        Log.i(TAG, "initializeEvent: ")
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }

}
