/*
 * Pairs a member level with a remake text and moves the pair through an Android Parcel.
 * writeToParcel writes the level and then the text, and Creator, exposed through CREATOR, reads
 * them back in that same order.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberRemake(
    val memberLevel: Int,
    val remake: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memberLevel)
        parcel.writeString(remake)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberRemake> {
        override fun createFromParcel(parcel: Parcel): MemberRemake {
            // The string is read with !!, so a null remake in the parcel throws here.
            return MemberRemake(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MemberRemake?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberRemake> = Creator()
    }

}
