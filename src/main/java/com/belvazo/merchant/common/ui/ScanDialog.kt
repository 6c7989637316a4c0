/*
 * Shows a scan prompt dialog that forwards key events to a UsbKeyboardAutoScan, whose listener
 * receives the scanned String. onShow stores the scan and confirm callbacks and then shows the
 * dialog, so callers set them through it. A finished scan passes the string on and then closes the
 * dialog. isShow decides whether the confirm group is visible.
 */
package com.belvazo.merchant.common.ui

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.belvazo.merchant.common.databinding.DialogScanHintBinding
import com.sjl.scanner.UsbKeyboardAutoScan

class ScanDialog(context: Context, isShow: Boolean = true) : Dialog(context) {
    private var confirm: (() -> Unit)? = null
    private var scanListener: ((String) -> Unit)? = null
    private val usbKeyboardAutoScan = UsbKeyboardAutoScan()

    init {
        val binding = DialogScanHintBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.confirmTv.setOnClickListener {
            dismiss()
            confirm?.run { invoke() }
        }
        binding.confirmGroup.visibility = if (isShow) View.VISIBLE else View.GONE
        // The callback runs before dismiss; scanListener is null until onShow sets it, so an
        // earlier scan only closes the dialog.
        usbKeyboardAutoScan.setOnScanListener {
            scanListener?.run { invoke(it) }
            dismiss()
        }
    }

    fun onShow(
        confirmClick: () -> Unit,
        block: (String) -> Unit
    ): Dialog {
        scanListener = block
        confirm = confirmClick
        show()
        return this
    }


    /**
     * While the scanner intercepts, every key except Back goes to it, and Back dismisses. Every
     * key is consumed, because true is returned on all paths.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (usbKeyboardAutoScan.isIntercept && event.keyCode != KeyEvent.KEYCODE_BACK) {
            usbKeyboardAutoScan.analysisKeyEvent(event)
            return true
        } else {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) dismiss()
        }
        return true
    }

    /**
     * Cancels the scanner after closing, including when a completed scan triggers the dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        usbKeyboardAutoScan.cancel()
    }
}
