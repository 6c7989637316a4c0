/*
 * Carries a located street name, a full address text and a longitude and latitude pair between
 * Android components through a Parcel. writeToParcel and the Parcel constructor both use the order
 * of two strings, then two doubles.
 */
package com.belvazo.merchant.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class DetailAddress(
    val locatingAddress: String,//定位街道名称
    val fullAddress: String,//完整地址
    val longitude: Double,//经度
    val latitude: Double//纬度
) : Parcelable {
    /**
     * Both strings are asserted non-null, so a parcel holding null in those places throws on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locatingAddress)
        parcel.writeString(fullAddress)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailAddress> {
        override fun createFromParcel(parcel: Parcel): DetailAddress {
            return DetailAddress(parcel)
        }

        override fun newArray(size: Int): Array<DetailAddress?> {
            return arrayOfNulls(size)
        }
    }
}
