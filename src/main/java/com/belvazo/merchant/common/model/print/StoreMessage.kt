/*
 * Carries a store's name, address, phone and print footer as Parcelable data. The four strings are
 * written and read back in one fixed order, so any added field has to change both sides together.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

/**
 * StoreMessage which holds the store details used for message printing
 */
data class StoreMessage(
    val storeName: String,
    val storeAddress: String,
    val storePhone: String,
    val printFooter: String
) :Parcelable{
    /**
     * Each string is asserted non-null with !!, so a parcel holding a null string throws while it
     * is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        parcel.writeString(storeAddress)
        parcel.writeString(storePhone)
        parcel.writeString(printFooter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreMessage> {
            override fun createFromParcel(parcel: Parcel) = StoreMessage(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StoreMessage>(size)
        }
    }
}
