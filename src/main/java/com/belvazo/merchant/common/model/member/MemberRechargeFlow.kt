/*
 * Carries one recharge flow record whose fields are all nullable: writeString handles null strings
 * itself, while the two nullable numbers get an explicit presence flag, and the constructor must
 * read fields in the same order writeToParcel writes them.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberRechargeFlow(
    val payOrderNo: String?,
    val orderNo: String?,
    val payAmount: String?,
    val payType: Int?,
    val payTime: Long?,
    val theActualAmount: String?,
    val rechargeManagementId: String?,
    val givingAmount: String?,
    val phone: String?,
    val userName: String?,
    val snNo: String?
) : Parcelable {
    // Nullable numbers are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payOrderNo)
        parcel.writeString(orderNo)
        parcel.writeString(payAmount)
        // For example, a null payType writes just 0, and a payType of 3 writes 1 then 3; the
        // reader consumes the flag before deciding whether to read the value.
        if (payType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payType)
        }
        // payTime uses the same flag scheme, but its value is a long, so the reader calls readLong
        // after a nonzero flag.
        if (payTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(payTime)
        }
        // The remaining six strings follow and must match the constructor's last six readString
        // calls in order.
        parcel.writeString(theActualAmount)
        parcel.writeString(rechargeManagementId)
        parcel.writeString(givingAmount)
        parcel.writeString(phone)
        parcel.writeString(userName)
        parcel.writeString(snNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberRechargeFlow> {
        override fun createFromParcel(parcel: Parcel): MemberRechargeFlow {
            return MemberRechargeFlow(parcel)
        }

        override fun newArray(size: Int): Array<MemberRechargeFlow?> {
            return arrayOfNulls(size)
        }
    }
}
