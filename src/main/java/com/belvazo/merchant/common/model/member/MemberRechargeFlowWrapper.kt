/*
 * Carries a recharge flow summary: the total, two summary strings, and the records list, which is
 * written as a count followed by each MemberRechargeFlow body and read back through
 * MemberRechargeFlow.CREATOR.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberRechargeFlowWrapper(
    val total: Int,
    val totalRevenue:String,
    val totalExpenses:String,
    val records: List<MemberRechargeFlow>
) : Parcelable {
    /**
     * The summary strings are non-null by type, so the reader asserts readString is non-null;
     * records has no presence flag, because writeToParcel always writes a count, even zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { MemberRechargeFlow.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeString(totalRevenue)
        parcel.writeString(totalExpenses)
        parcel.writeInt(records.size)
        for (flow in records) {
            flow.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberRechargeFlowWrapper> {
        override fun createFromParcel(parcel: Parcel): MemberRechargeFlowWrapper {
            return MemberRechargeFlowWrapper(parcel)
        }

        override fun newArray(size: Int): Array<MemberRechargeFlowWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
