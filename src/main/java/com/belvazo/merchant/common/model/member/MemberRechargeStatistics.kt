/*
 * Describes one member's recharge entry, with name, amount, gift amount and recharge time. It is
 * made Parcelable by hand, writing three strings and then a long.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberRechargeStatistics(
    /**
     * 会员名称
     */
    val memberName: String,
    /**
     * 充值金额
     */
    val rechargeAmount: String,
    /**
     * 赠送金额
     */
    val giftAmount: String,
    /**
     * 充值时间
     */
    val rechargeDate: Long,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberName)
        parcel.writeString(rechargeAmount)
        parcel.writeString(giftAmount)
        parcel.writeLong(rechargeDate)
    }

    companion object CREATOR : Parcelable.Creator<MemberRechargeStatistics> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // All three strings are read with !!, so a null in any of them throws instead of
            // creating the object.
            MemberRechargeStatistics(
                readString()!!,
                readString()!!,
                readString()!!,
                readLong()
            )
        }

        /**
         * The array starts as nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<MemberRechargeStatistics>(size)
    }
}
