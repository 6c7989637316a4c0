package com.belnevan.ihk.store.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 更多工具数据
 */
@Parcelize
data class MoreToolsBean(
    val imageResource: Int,
    val toolsName: String,
    val code: Int) : Parcelable
