/*
 * Holds one member interest entry and flattens it into an Android Parcel. The parcel constructor
 * must read the four fields in the same order that writeToParcel writes them.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberInterestBean(
    val money: String? = null,
    val count: String? = null,
    val couponsId: Long? = null,
    val piece: String? = null
) : Parcelable{



    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(money)
        parcel.writeString(count)
        // Parcel has no nullable long, so a flag goes first. For example, couponsId 42 is written
        // as 1 then 42, and null is written as 0 alone.
        if (couponsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(couponsId)
        }
        parcel.writeString(piece)
    }

    override fun describeContents(): Int {
        return 0
    }

   companion object CREATOR : Parcelable.Creator<MemberInterestBean> {
        override fun createFromParcel(parcel: Parcel): MemberInterestBean {
            return MemberInterestBean(parcel)
        }

        override fun newArray(size: Int): Array<MemberInterestBean?> {
            return arrayOfNulls(size)
        }
    }


}
