/*
 * Models a member level record with its status, conditions, interest tags and user images, and
 * flattens it into a Parcel field by field. The nullable conditions list is written as a presence
 * flag, then a count, then each element's own parcel data. createFromParcel reads the values back
 * in exactly that order and hands each element to MemberCondition.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.string

data class MemberRecord(
    val id: Long,
    val memberLevel: Int,
    val businessId: Long,
    val status: Int,
    val conditions: List<MemberCondition>?,
    val interest: List<String>?,
    val createTime: Long,
    val memberCount: Int,
    val userImgList: List<String>?,
    val remake: String
) : Parcelable {

    /**
     * A status of 1 maps to the in-force text and any other value to the disabled text. For
     * example, status 2 shows as disabled, yet isDisable() returns false for it.
     */
    fun statusText(): String = if (status == 1) string(R.string.store_in_force) else string(R.string.store_disable)

    fun isDisable(): Boolean = status == 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(memberLevel)
        parcel.writeLong(businessId)
        parcel.writeInt(status)
        // A leading 0/1 flag marks whether the condition list is present
        if (conditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two conditions write 1, 2, then the data of both elements, while a null
            // list writes a single 0.
            parcel.writeInt(conditions.size)
            conditions.forEach { condition ->
                condition.writeToParcel(parcel, flags)
            }
        }
        // writeStringList and createStringArrayList handle null lists themselves, so interest and
        // userImgList need no flag.
        parcel.writeStringList(interest)
        parcel.writeLong(createTime)
        parcel.writeInt(memberCount)
        parcel.writeStringList(userImgList)
        parcel.writeString(remake)
    }

    companion object CREATOR : Parcelable.Creator<MemberRecord> {
        override fun createFromParcel(parcel: Parcel): MemberRecord {
            val id = parcel.readLong()
            val memberLevel = parcel.readInt()
            val businessId = parcel.readLong()
            val status = parcel.readInt()
            val conditions = if (parcel.readInt() == 0) {
                null
            } else {
                val conditions = mutableListOf<MemberCondition>()
                // This count, read right after the flag, sets how many MemberCondition reads
                // follow.
                repeat(parcel.readInt()) {
                    conditions.add(MemberCondition.createFromParcel(parcel))
                }
                conditions
            }
            val interest = parcel.createStringArrayList()
            val createTime = parcel.readLong()
            val memberCount = parcel.readInt()
            val userImgList = parcel.createStringArrayList()
            // remake is non-null, so a null at this position throws.
            val remake = parcel.readString()!!
            return MemberRecord(
                id,
                memberLevel,
                businessId,
                status,
                conditions,
                interest,
                createTime,
                memberCount,
                userImgList,
                remake
            )
        }

        override fun newArray(size: Int): Array<MemberRecord?> {
            return arrayOfNulls(size)
        }
    }

}
