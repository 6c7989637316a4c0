/*
 * Carries the data for creating a member level: an optional id, the level number, a name, a
 * remark, an optional status, its conditions and its interests. writeToParcel and createFromParcel
 * form a pair that must read fields back in exactly the order they were written. That includes the
 * nested MemberCondition and InterestBean records, which each flatten themselves into the same
 * Parcel.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class CreateMemberBean(val memberId: Long? = null, val memberLevel: Int, val levelName: String, val remark: String = "", val status: Int?, val conditions: List<MemberCondition>, val interests: List<InterestBean>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable number is written as a presence flag because an int or long slot cannot hold
        // null: 0 means null, or 1 is followed by the value. For example, memberId 42 writes 1 and
        // then 42.
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(memberId)
        }
        parcel.writeInt(memberLevel)
        parcel.writeString(levelName)
        parcel.writeString(remark)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // Each list is prefixed with its size so the reader knows how many nested records to
        // consume. An empty list writes only 0.
        parcel.writeInt(conditions.size)
        conditions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(interests.size)
        interests.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateMemberBean> {
        override fun createFromParcel(parcel: Parcel): CreateMemberBean {
            val memberId = if (parcel.readInt() == 0) null else parcel.readLong()
            val memberLevel = parcel.readInt()
            val levelName = parcel.readString()
            val remark = parcel.readString()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val conditionCount = parcel.readInt()
            val conditions = mutableListOf<MemberCondition>()
            for (i in 0 until conditionCount) {
                conditions.add(MemberCondition.CREATOR.createFromParcel(parcel))
            }
            val interestCount = parcel.readInt()
            val interests = mutableListOf<InterestBean>()
            for (j in 0 until interestCount) {
                interests.add(InterestBean.CREATOR.createFromParcel(parcel))
            }
            return CreateMemberBean(memberId, memberLevel, levelName, remark, status, conditions, interests)
        }

        override fun newArray(size: Int): Array<CreateMemberBean?> {
            return arrayOfNulls(size)
        }
    }
}
