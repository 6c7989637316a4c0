@file:JvmName("AppletsStatusKt")

package com.belvazo.merchant.common.model.store

//小程序关闭
const val APPLET_STATUS_CLOSE = 0

//小程序开启
const val APPLET_STATUS_OPEN = 1
