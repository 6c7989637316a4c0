/*
 * Describes one membership level with its conditions, interests and members, and moves it through
 * a Parcel. Each of the three lists is written as its size followed by each element's
 * writeToParcel output. The parcel constructor reads the same sequence with repeat, so conditions,
 * interests and members must stay in that order on both sides. isDisable reads the status code as
 * an on/off flag.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberLevelDetail(
    val id: Int,
    val memberLevel: Int,
    val memberName: String,
    val remake: String,
    val status: Int,
    val conditions: MutableList<MemberCondition>,
    val interests: MutableList<InterestBean>,
    val memberLis: MutableList<Member>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<MemberCondition>().apply {
            // The count is read once, then that many conditions are decoded before the interests
            // count is read. A wrong count shifts every field read after it.
            repeat(parcel.readInt()){
                add(MemberCondition.CREATOR.createFromParcel(parcel))
            }
        },
         mutableListOf<InterestBean>().apply {
            repeat(parcel.readInt()){
                add(InterestBean.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Member>().apply {
            repeat(parcel.readInt()){
                add(Member.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(memberLevel)
        parcel.writeString(memberName)
        parcel.writeString(remake)
        parcel.writeInt(status)

        // Each size goes first so the reader knows how many elements to decode for that list.
        parcel.writeInt(conditions.size)
        conditions.forEach {
            it.writeToParcel(parcel,flags)
        }

        parcel.writeInt(interests.size)
        interests.forEach {
            it.writeToParcel(parcel,flags)
        }

        parcel.writeInt(memberLis.size)
        memberLis.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Status 0 means disabled; any other value, such as 1, returns false.
     */
    fun isDisable() = status == 0

    companion object CREATOR : Parcelable.Creator<MemberLevelDetail> {
        override fun createFromParcel(parcel: Parcel): MemberLevelDetail {
            return MemberLevelDetail(parcel)
        }

        override fun newArray(size: Int): Array<MemberLevelDetail?> {
            return arrayOfNulls(size)
        }
    }
}
