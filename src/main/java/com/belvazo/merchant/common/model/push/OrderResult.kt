/*
 * Pushed order notification that can be passed through an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the nine fields in the same order with matching types: three
 * strings, then an int and two longs, then two ints and two strings.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class OrderResult(
        val cacheKey: String,
        val ordBusNewOrder: String,
        val orderType: Int,
        val seatId: Long,
        val takeOutOrderId: Long,
        val operator: Int,
        val takeOutOrderStatus: Int,
        val scope: String,
        val data: String?
) : Parcelable {

    /**
     * Reads follow writeToParcel exactly, so any change to the field list must be made in both
     * places.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cacheKey)
        parcel.writeString(ordBusNewOrder)
        parcel.writeInt(orderType)
        parcel.writeLong(seatId)
        parcel.writeLong(takeOutOrderId)
        parcel.writeInt(operator)
        parcel.writeInt(takeOutOrderStatus)
        parcel.writeString(scope)
        // data is nullable and is written last.
        parcel.writeString(data)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrderResult> {
        override fun createFromParcel(parcel: Parcel) = OrderResult(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OrderResult>(size)
    }
}
