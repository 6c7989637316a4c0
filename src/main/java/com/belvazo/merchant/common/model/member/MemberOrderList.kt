/*
 * Carries a page of member orders as a total plus an optional list, where each order is written
 * inline by MemberOrder's own writeToParcel and read back through MemberOrder.CREATOR, so both
 * classes' layouts must stay in step.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberOrderList(
    val total: Int,
    val records: List<MemberOrder>?
) : Parcelable {
    // A leading 0/1 flag marks whether the record list is present
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { MemberOrder.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // A null list writes only the flag 0, while a list of n orders writes 1, then n, then n
        // order bodies, so an empty list arrives as empty and not as null.
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            for (order in records) {
                order.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberOrderList> {
        override fun createFromParcel(parcel: Parcel): MemberOrderList {
            return MemberOrderList(parcel)
        }

        override fun newArray(size: Int): Array<MemberOrderList?> {
            return arrayOfNulls(size)
        }
    }
}
