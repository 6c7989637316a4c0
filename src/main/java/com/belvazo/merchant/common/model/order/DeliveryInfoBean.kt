/*
 * Holds one order's delivery snapshot (status code, rider name and phone, rider coordinates as
 * strings, distances, update time) so it can travel as a Parcelable.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so added fields are carried
 * without hand-written parcel code.
 */
@Parcelize
data class DeliveryInfoBean(
    val orderId: Long,
    val deliveryStatus: Int,
    val riderName: String,
    val riderPhone: String,
    val mapType: Int,
    val riderLongitude: String,
    val riderLatitude: String,
    val updateTime: Long,
    val distanceUser: Int,
    val distanceBusiness: Int,
) : Parcelable
