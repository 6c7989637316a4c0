/*
 * A Parcelable holder for one nullable customer string, written and read back as a single string
 * entry.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class AllUser(var customer: String? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customer)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AllUser> {
        /**
         * readString can return null, which restores a null customer written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = AllUser(parcel.readString())

        override fun newArray(size: Int): Array<AllUser?> = arrayOfNulls(size)
    }
}
