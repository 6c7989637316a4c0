package com.belnevan.ihk.store.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 店铺设置数据
 */
@Parcelize
data class BusinessSetBean(
    val imageResource: Int,
    val businessName: String,
    val code: Int) : Parcelable
