package com.belvazo.merchant.common.model.store

import com.belvazo.merchant.common.support.Selected

/**
 * 打印方式（USB、云打印、蓝牙）及是否选中
 */
data class PrinterMethod(
    val methodName: String,
    override var selected: Boolean = false
) : Selected
