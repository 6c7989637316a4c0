/*
 * Holds one member's ids, level, contact details and spending figures, plus two UI flags: edit
 * mode and selection. It builds display labels from these values, and memberNoText and memberPhone
 * add the order_exclusive text and a dash when exclusiveBusinessId is not -1. Parceling writes
 * thirteen values in constructor order, and Creator must read them back in exactly that order.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.support.Selected
import java.math.BigDecimal

data class MemberUser(
    val userId: Long,
    val memberId: Long,
    val memberLevel: Int,
    val remake: String,
    val userName: String,
    val img: String,
    val phone: String?,
    val consumeAmount: BigDecimal?,
    val consumeCount: Int,
    val memberBalance: BigDecimal?,
    /**
     * 如果是独占业务，该字段不等于-1，其他情况都是-1
     */
    val exclusiveBusinessId: Int = -1,
    /**
     * 是否是编辑模式
     */
    var isEdit: Boolean = false,
    override var selected: Boolean

): Parcelable, Selected {

    /**
     * Passes phone and userName to string with format_member_number_type. With exclusiveBusinessId
     * 5, the result is the order_exclusive text, a dash, then that formatted value; with -1, only
     * the formatted value is returned.
     */
    fun memberNoText(): String {
        val value = string(R.string.format_member_number_type, phone, userName)
        if (exclusiveBusinessId != -1) {
            return string(R.string.order_exclusive) + "-" + value
        }
        return value
    }

    /**
     * The return type allows null, but both branches build a String. Outside the exclusive case, a
     * null phone becomes an empty string.
     */
    fun memberPhone(): String? {
        val value = if (exclusiveBusinessId != -1) {
            string(R.string.order_exclusive) + "-" + phone
        } else {
            phone ?: ""
        }
        return value

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(memberId)
        parcel.writeInt(memberLevel)
        parcel.writeString(remake)
        parcel.writeString(userName)
        parcel.writeString(img)
        parcel.writeString(phone)
        // BigDecimal goes through Java serialization, so a null amount is written and comes back
        // as null.
        parcel.writeSerializable(consumeAmount)
        parcel.writeInt(consumeCount)
        parcel.writeSerializable(memberBalance)
        parcel.writeInt(exclusiveBusinessId)
        // Booleans are stored as ints, 1 for true and 0 for false, and Creator decodes them with
        // != 0.
        parcel.writeInt(if (isEdit) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberUser> {
        /**
         * Reads in the same order writeToParcel writes. phone, consumeAmount and memberBalance may
         * come back null, while a null remake, userName or img makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): MemberUser {
            return MemberUser(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,

                )
        }

        override fun newArray(size: Int): Array<MemberUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberUser> = Creator()
    }

}
