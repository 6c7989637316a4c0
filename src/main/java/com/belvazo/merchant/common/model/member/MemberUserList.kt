/*
 * Carries one page of members: a total count and the records list. It is parceled as total, then
 * the list size, then each MemberUser's fields in sequence. Creator reads total and size first and
 * then rebuilds exactly size members with MemberUser.CREATOR.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberUserList(
    val total: Int,
    val records: List<MemberUser>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // The size must come before the items so the reader knows how many members to decode. An
        // empty list writes 0 and reads back as an empty list.
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberUserList> {
        override fun createFromParcel(parcel: Parcel): MemberUserList {
            val total = parcel.readInt()
            val size = parcel.readInt()
            // Items are written back to back without per-item markers
            val records = ArrayList<MemberUser>(size)
            for (i in 0 until size) {
                // Each call moves the parcel past one member, so the loop depends on MemberUser
                // reading exactly what it wrote.
                records.add(MemberUser.CREATOR.createFromParcel(parcel))
            }
            return MemberUserList(total, records)
        }

        override fun newArray(size: Int): Array<MemberUserList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberUserList> = Creator()
    }

}
