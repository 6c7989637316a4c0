package com.belnevan.ihk.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 字典
 */
@Parcelize
data class DictCodeBean(
    val attr1: String,
    val description: String,
    val dictId: String,
    val itemText: String,
    val itemValue: String,
    val sortOrder: Int,
    val status: Int
) : Parcelable
