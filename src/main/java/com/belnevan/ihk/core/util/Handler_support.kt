/*
 * Shows a short toast with the message, or with the wangluoyichang string resource when the
 * message is null or blank.
 */
package com.belnevan.ihk.core.util

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.mercer.core.R

fun onHandler(msg: String? = null) {
    ToastUtils.showShort(
        if (msg.isNullOrBlank()) {
            StringUtils.getString(R.string.wangluoyichang)
        } else {
            msg
        }
    )
}
