/*
 * Pairs a detail rule id and name with a count. It parcels them as long, string, int so the object
 * can be passed between Android components.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class RuleName(
    val detailRuleId: Long,
    val detailRuleName: String,
    val detailCount: Int,
) : Parcelable {
    /**
     * Reads back long, string, int in write order. A null name in the parcel throws at the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(detailRuleId)
        parcel.writeString(detailRuleName)
        parcel.writeInt(detailCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RuleName> {
            override fun createFromParcel(parcel: Parcel): RuleName {
                return RuleName(parcel)
            }

            // Returns an all-null array of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<RuleName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
