/*
 * String helpers that treat whitespace-only text as blank, copy text to the clipboard with a
 * toast, and format floats to a fixed number of decimals.
 */
package com.belnevan.mercer.core.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.belnevan.mercer.core.R

/**
 * "" gives true, "  " trims to empty and gives true, and " a " gives false.
 */
fun String.isBlank(): Boolean {
    return if (TextUtils.isEmpty(this)) {
        true
    } else if (TextUtils.isEmpty(this.trim())) {
        true
    } else {
        false
    }
}

fun String.copyToClipboard(key: String? = null) {
    val clipboardManager =
        Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The key becomes the clip label and may be null.
    val mClipData = ClipData.newPlainText(key, this)
    clipboardManager.setPrimaryClip(mClipData)
    ToastUtils.showShort(R.string.fuzhichenggong)
}
fun String.strDecimalFormat(scale:Int,vararg number:Float):String{
    // For example, scale 2 with 3.14159f builds "%.2f" and gives "3.14".
    return String.format("%."+scale+"f",*number.toTypedArray())
}
