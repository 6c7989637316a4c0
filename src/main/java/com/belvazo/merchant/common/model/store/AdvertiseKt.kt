/*
 * Shared integer codes for ad jump kinds and popup timing choices, exposed to Java as AdvertiseKt.
 */
@file:JvmName("AdvertiseKt")

package com.belvazo.merchant.common.model.store

//默认跳转
const val DEFAULT_JUMP_TYPE = 0

//活动跳转
const val LINK_JUMP_TYPE = 1

//功能跳转
const val FUNCTION_JUMP_TYPE = 2

//弹窗时间类型
const val POPUP_TIME_ONE = 0

const val POPUP_TIME_SEVEN = 1

const val POPUP_TIME_THREE = 2

const val POPUP_TIME_TEN = 10

const val POPUP_TIME_MONTH = 30
