/*
 * Holds one membership level, its two string lists and its members, and serialises them to a
 * Parcel. writeToParcel writes the fields in declaration order, with memberList written as a count
 * followed by each Member's own parcel form. The parcel constructor reads them back in that exact
 * sequence, so adding or moving a field means changing both sides together.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberLevel(
    val id: Long,
    val levelType: Int,
    val levelName: String,
    val levelImg: String,
    val remark: String,
    val condition: List<String>,
    val interest: List<String>,
    val status: Int,
    val memberList: List<Member>,
    val createTime: Long,
    val memberCount: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        mutableListOf<Member>().apply {
            // The count is read once when the range is built, then that many Members are decoded
            // in turn. For example, a 2 followed by two Members gives a two-element list.
            for(i in 0 until parcel.readInt()){
                add(Member.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(levelType)
        parcel.writeString(levelName)
        parcel.writeString(levelImg)
        parcel.writeString(remark)
        parcel.writeStringList(condition)
        parcel.writeStringList(interest)
        parcel.writeInt(status)
        // This size prefix is separate from memberCount, which is written on its own below.
        parcel.writeInt(memberList.size)
        memberList.forEach {
            it.writeToParcel(parcel,flags)
        }

        parcel.writeLong(createTime)
        parcel.writeInt(memberCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberLevel> {
        override fun createFromParcel(parcel: Parcel): MemberLevel {
            return MemberLevel(parcel)
        }

        override fun newArray(size: Int): Array<MemberLevel?> {
            return arrayOfNulls(size)
        }
    }
}
