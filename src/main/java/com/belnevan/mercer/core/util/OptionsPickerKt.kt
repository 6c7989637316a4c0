/*
 * Builds and shows a single-column options picker with fixed styling and the given title and
 * button texts. The callback passes the selected option indices and the view to block when the
 * user confirms.
 */
@file:JvmName("OptionsPickerKt")

package com.belnevan.mercer.core.util

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.string
import com.belnevan.mercer.core.R

/**
 * confirmText and cancelText default to the shared confirm and cancel strings.
 */
fun <T> showOptionsPicker(
    context: Context,
    title: String,
    confirmText: String = string(R.string.queding),
    cancelText: String = string(R.string.quxiao),
    defaultSelectIndex: Int = 0,
    data: MutableList<T>,
    block: (Int, Int, Int, View) -> Unit
) {
    // Each call builds a new picker, so no state carries over between calls.
    val optionsPickerView =
        OptionsPickerBuilder(
            context
        ) { options1: Int, options2: Int, options3: Int, v: View ->
            block(options1, options2, options3, v)
        } // 设置选项 值改变结果回调
            .setTitleBgColor(color(R.color.white))
            .setTitleText(title)
            .setTitleSize(dimension(R.dimen.dp_6).toInt())
            .setCancelText(cancelText)
            .setCancelColor(color(R.color.ff333333))
            .setSubmitText(confirmText)
            .setSubmitColor(color(R.color.ee1c22))
            .setSelectOptions(defaultSelectIndex) // 初始化位置
            .setOutSideCancelable(false) //点击外部不可关闭
            .build()
    // Data is attached after build() and before show(), so the list is present when the picker
    // appears.
    optionsPickerView.setPicker(data)
    optionsPickerView.show()
}
