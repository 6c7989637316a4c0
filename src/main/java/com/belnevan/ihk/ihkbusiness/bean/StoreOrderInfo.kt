/*
 * Carries a cache key, an optional seat id and a seat number between Android components through a
 * Parcel. The nullable seatId is written with an int marker ahead of the value.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable

data class StoreOrderInfo(
    val cacheKey: String,
    val seatId: Long?,
    val seatNo: String
) : Parcelable {
    /**
     * The int marker decides the seat id: 0 means null, and any other value means a long follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cacheKey)
        // Writing 0 with no long, or 1 followed by the long, keeps the reader aligned with the
        // next string.
        if (seatId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(seatId)
        }

        parcel.writeString(seatNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreOrderInfo> {
        override fun createFromParcel(parcel: Parcel): StoreOrderInfo {
            return StoreOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<StoreOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
