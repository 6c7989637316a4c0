/*
 * Holds one address entry with a code, an optional parent code, an optional type and a selection
 * flag, and moves it through an Android Parcel. writeToParcel and the Parcel constructor must use
 * the same field order, and CREATOR builds instances through that constructor.
 */
package com.belvazo.merchant.common.model.user

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.support.Selected

data class Address(
    val id: String?,
    val addressName: String,
    val addressCode: String,
    val addressFatherCode: String?,
    var addressType: Int? = null,
    override var selected: Boolean = false
) : Parcelable, Selected {
    /**
     * Reads fields in the order writeToParcel writes them. The two non-null strings throw if a
     * null was written there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(addressName)
        parcel.writeString(addressCode)
        parcel.writeString(addressFatherCode)
        // A type of 3 writes 1 then 3, while null writes only 0, so the reader reads a single int.
        addressType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
