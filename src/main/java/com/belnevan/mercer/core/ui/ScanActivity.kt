package com.belnevan.mercer.core.ui

import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.ScanPayBean
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreActivityScanBinding
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.util.info

class ScanActivity : ViewBindingActivity<CoreActivityScanBinding>(), QRCodeView.Delegate {

    /**
     * Launch mode read from the "launcher_source" extra; it is matched against the codes in the
     * companion object.
     */
    private val launcherSource by lazy {
        intExtras("launcher_source")
    }

    /**
     * Parsed lazily from the JSON in "order_info", so it is only parsed when manual payment entry
     * is opened.
     */
    internal val orderInfo by lazy {
        val orderInfo: String? = strExtra("order_info")
        Gson().fromJson<ScanPayBean>(orderInfo, object : TypeToken<ScanPayBean>() {}.type)
    }

    override suspend fun CoreActivityScanBinding.initializeView() {
        // Manual payment entry is only offered when launched for scan payment
        enterPaymentTv.showOrHide(launcherSource == SCAN_PAY)
        // Registering this activity as the delegate routes scan results and camera errors to the
        // callbacks below.
        zxingview.setDelegate(this@ScanActivity)
    }

    override suspend fun CoreActivityScanBinding.initializeEvent() {
        enterPaymentTv.singleClick {
            route("/order/EnterPaymentActivity") {
                // The parsed order is serialized back to JSON, so the next screen receives it
                // under the same key.
                withString("order_info", asJson(orderInfo))
            }
        }
        topBar.setOnLeftClickListener {
            // Finishes with no extras, so the caller gets no "scan_result".
            resultFinish { }
        }
    }

    override fun initializeData() {
        info("initializeData")
    }

    /**
     * Finishes this screen and hands the decoded text back to the caller under "scan_result".
     */
    private fun scanSuccess(result: String) {
        resultFinish {
            putExtra("scan_result", result)
        }
    }

    override fun onStart() {
        super.onStart()
        // The camera is opened in onStart and closed in onStop, so it runs only while the screen
        // is visible.
        viewBinding().zxingview.startCamera()
        viewBinding().zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        viewBinding().zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // The scanner view is released before the activity itself is torn down.
        viewBinding().zxingview.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null decode is ignored, and the screen stays open.
        result ?: return
        scanSuccess(result)
    }

    override fun onScanQRCodeOpenCameraError() {
        showToast(R.string.order_failed_to_open_camera)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    companion object {
        /**
         * Codes compared against the "launcher_source" extra.
         */
        const val SCAN_CODE = 3
        const val DEFAULT_PAY = 0
        const val SCAN_PAY = 1
        const val MEMBER_PAY = 2
    }
}
