/*
 * Modal loading dialog showing the progress layout; a tap outside does not close it.
 */
package com.belnevan.ihk.sdk.weidget.dialog

import android.app.Dialog
import android.content.Context
import com.belnevan.ihk.sdk.R
import com.belnevan.mercer.core.databinding.DialogProgressBinding

/**
 * 加载中对话框
 */
class CustomProgress(context: Context) : Dialog(context, R.style.commom_dialog) {
    init {
        setContentView(DialogProgressBinding.inflate(layoutInflater).root)
        // The back key can still cancel it.
        setCanceledOnTouchOutside(false)
    }
}
