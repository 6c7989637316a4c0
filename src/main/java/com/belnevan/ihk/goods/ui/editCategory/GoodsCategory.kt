/*
 * Parcelable data for a goods category. Only category and isShow must be given, because isShow has
 * no default.
 */
package com.belnevan.ihk.goods.ui.editCategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsCategory(
    val id: Long? = null,

    val category: String,

    val start: String? = null,

    val stop: String? = null,

    val cycle: String? = null,

    val isShow: Int?
) : Parcelable
