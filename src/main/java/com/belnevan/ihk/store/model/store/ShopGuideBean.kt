package com.belnevan.ihk.store.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 店铺向导数据
 */
@Parcelize
data class ShopGuideBean(
    val guideName: String = "",
    val guideDesc: String = "",
    var guideStatus: Int = 0,
    val code: Int) : Parcelable
