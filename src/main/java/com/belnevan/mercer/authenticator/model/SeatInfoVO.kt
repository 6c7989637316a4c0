/*
 * Immutable Parcelable seat description, so it can be put into Bundles or Intents between Android
 * components.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatInfoVO(
    val areaId: Int,
    val businessId: Int,
    val seatCount: Int,
    val seatId: Int,
    val seatName: String,
    val seq: Int
) : Parcelable
