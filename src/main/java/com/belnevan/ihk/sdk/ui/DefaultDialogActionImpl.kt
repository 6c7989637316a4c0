/*
 * Shows and dismisses one lazily built progress dialog and posts short toasts for prompt messages.
 * onPrepare must run first, because it stores the dialog factory that the lazy property calls on
 * first use. onShow and onCancel then show and dismiss that same dialog, and onPrompt turns any
 * message into toast text on the main thread.
 */
package com.belnevan.ihk.sdk.ui

import android.app.Dialog
import android.content.Context
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils

class DefaultDialogActionImpl : OnDialogAction<String, Unit> {
    protected lateinit var initializer: () -> Dialog
    /**
     * Built once on first access; a later onPrepare call replaces the factory but keeps the first
     * dialog.
     */
    val progressDialog by lazy { initializer() }

    override fun onPrepare(action: () -> Dialog, onCancelListener: ((Unit) -> Unit)?) {
        initializer = action
        if (onCancelListener != null) {
            // Reading progressDialog here builds the dialog. The listener fires on every
            // dismissal, including the one from onCancel.
            progressDialog.setOnDismissListener { onCancelListener(Unit) }
        }
    }

    override fun onShow(params: String?) {
        progressDialog.show()
    }

    override fun onCancel(result: Unit?) {
        progressDialog.dismiss()
    }

    protected fun toast(ctx: Context, input: Any?) {
        // A null text, from null input or from an exception without a message, is replaced by the
        // fixed fallback text.
        ToastUtils.showShort(
            when (input) {
                is Exception -> input.message
                null -> null
                else -> input.toString()
            } ?: "网络异常"
        )
    }

    override fun onPrompt(msg: Any?) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            toast(
                ActivityUtils.getTopActivity(), when (msg) {
                    is Exception -> msg.message
                    null -> null
                    else -> msg.toString()
                }
            )
        } else {
            // Off the main thread, the toast is posted to the top activity's UI thread.
            ActivityUtils.getTopActivity().runOnUiThread {
                toast(
                    ActivityUtils.getTopActivity(), when (msg) {
                        is Exception -> msg.message
                        null -> null
                        else -> msg.toString()
                    }
                )
            }
        }
    }
}
