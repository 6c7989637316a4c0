/*
 * Holds one name/value pair and moves it through a Parcel. The two strings are written and read
 * back in the same order, value first.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class CoreIndicators(
    val value: String,
    val name: String
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The reader applies !! to both strings, so a parcel missing either field makes construction
     * throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoreIndicators> {
        override fun createFromParcel(parcel: Parcel): CoreIndicators {
            return CoreIndicators(parcel)
        }

        override fun newArray(size: Int): Array<CoreIndicators?> {
            return arrayOfNulls(size)
        }
    }
}
