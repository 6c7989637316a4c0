/*
 * Shows a dialog with a QR code image, a title line and a description, sized to a share of the
 * screen width. The image comes from the supplied bitmap or is generated from codeInfo. The close
 * icon dismisses the dialog, and tapping the description passes codeInfo to
 * openWechatCustomerService.
 */
package com.belnevan.mercer.core.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.util.QRCodeUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogWechatQrcodeBinding
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.openWechatCustomerService
import com.belnevan.mercer.core.util.info

class WechatQrcodeDialog(
    private val codeInfo: String? = null,
    private val codeBitmap: Bitmap? = null,
    private val title: String? = null,
    private val desc: String? = null,
    private val isCollectMoney: Boolean = false
) : ViewBindingDialogFragment<CoreDialogWechatQrcodeBinding>() {

    override suspend fun CoreDialogWechatQrcodeBinding.initializeView() {
        // A supplied bitmap takes precedence over codeInfo; if both are null, no image is set and
        // the view keeps its layout default.
        val codeImg = codeBitmap ?: codeInfo?.let {
            QRCodeUtils.generateQrcodeAndDisplay(it)
        }
        codeImg?.let {
            qrCodeIv.setImageBitmap(it)
        }
        tvCollectMoneyTips.text = title ?: string(R.string.store_collect_money_tips)
        tvDesc.text = desc ?: StringUtils.getString(R.string.store_scan_we_chat_hint)
        closeIv.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The title text is always set, but the line stays hidden unless isCollectMoney is true.
        tvCollectMoneyTips.isGone = isCollectMoney.not()
    }

    private fun openBrowser(url: String?) {
        if (url == null) {
            return
        }
        if (context == null) {
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context?.startActivity(intent)
        } catch (th: Throwable) {
            showToast(R.string.core_failed_open)
        }
    }

    override suspend fun CoreDialogWechatQrcodeBinding.initializeEvent() {
        tvDesc.singleClick {
            // A null codeInfo is sent as an empty string.
            openWechatCustomerService(requireContext(), codeInfo ?: "")
        }
    }

    override fun initializeData() {
        info("initializeData")
    }

    override fun requestRealSize(): Pair<Int, Int>? {
        // Width is 77 percent of the screen width, truncated; for example, a 1080 px wide screen
        // gives 831.
        val width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        return width to -2
    }

    fun toShow(manager: FragmentManager) {
        super.show(manager, "WechatQrcodeDialog")
    }
}
