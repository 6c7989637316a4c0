package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; both flags use 0 for off and 1 for on.
 */
@Parcelize
data class BusinessInfo(
    val platDelivery: Int,   //平台配送 0 关闭 1 开启
    val businessDelivery: Int   //商家配送 0 关闭 1 开启
):Parcelable
