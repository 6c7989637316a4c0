/*
 * Carries two counts, pendingCheckout and pendingEnd, through an Android Parcel as two ints.
 */
package com.belvazo.merchant.common.model.light

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述　　 ：灯光统计
 */
data class LightOrderCountStatistics(
    val pendingCheckout: Int,
    val pendingEnd: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * This write order must match the constructor's read order. Swapping these two lines would
     * silently exchange the counts, since both are plain ints and nothing in the parcel labels
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pendingCheckout)
        parcel.writeInt(pendingEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightOrderCountStatistics> {
        override fun createFromParcel(parcel: Parcel): LightOrderCountStatistics {
            return LightOrderCountStatistics(parcel)
        }

        override fun newArray(size: Int): Array<LightOrderCountStatistics?> {
            return arrayOfNulls(size)
        }
    }

}
