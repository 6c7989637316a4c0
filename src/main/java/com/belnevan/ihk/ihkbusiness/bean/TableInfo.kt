/*
 * Parcelable entry pairing an area with an optional seat and selection or edit flags.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * defaultArea has no default value, so every caller must pass it.
 */
@Parcelize
data class TableInfo(val id: Int, val areaName: String, val type: Int, val seat: Seat? = null,
    var selected:Boolean = false,var isEdit:Boolean = false,
  var defaultArea:Int
) : Parcelable
