package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class RemarkLevel(
    val content: String,
    val tablewareCount: String
) : OnLevel(8) {

    /**
     * Only the two own fields go into the parcel; the OnLevel argument is a constant restored by
     * the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(tablewareCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemarkLevel> {
        override fun createFromParcel(parcel: Parcel): RemarkLevel {
            return RemarkLevel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RemarkLevel?> {
            return arrayOfNulls(size)
        }
    }


}
