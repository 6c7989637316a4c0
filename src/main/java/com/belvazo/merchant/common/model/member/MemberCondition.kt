/*
 * Holds a typed condition with an optional id and text content. writeToParcel and the Parcel
 * constructor use the same field order, so a change to one must be mirrored in the other.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberCondition(
    val id: Long? = null,
    val type: Int,
    val content: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only a 0 flag. Otherwise it writes 1 and then the long, for example id
        // 42 writes 1 then 42, which tells the reader whether a long follows.
        id.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        parcel.writeInt(type)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberCondition> {
        override fun createFromParcel(parcel: Parcel): MemberCondition {
            return MemberCondition(parcel)
        }

        override fun newArray(size: Int): Array<MemberCondition?> {
            return arrayOfNulls(size)
        }
    }
}
