/*
 * Carries a count and a reminder flag through an Android Parcel, written and read back in the same
 * order: count first, then the flag.
 */
package com.belvazo.merchant.common.model.light

import android.os.Parcel
import android.os.Parcelable

data class LightOrderCount(
    val count: Int,
    val isRemind: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()!= 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The flag is stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isRemind)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightOrderCount> {
        override fun createFromParcel(parcel: Parcel): LightOrderCount {
            return LightOrderCount(parcel)
        }

        override fun newArray(size: Int): Array<LightOrderCount?> {
            return arrayOfNulls(size)
        }
    }


}
