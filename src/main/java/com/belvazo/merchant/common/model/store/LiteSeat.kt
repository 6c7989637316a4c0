/*
 * Carries a code URL and store name for a lite search result, parceled as two strings in
 * declaration order.
 */
package com.belvazo.merchant.common.model.store

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：lite版点位搜索数据
 */
data class LiteSeat(
    val codeUrl: String,
    val storeName: String
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeUrl)
        parcel.writeString(storeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiteSeat> {
        override fun createFromParcel(parcel: Parcel): LiteSeat {
            // Reads both strings back in the order they were written; the !! throws if either
            // comes out null.
            return LiteSeat(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LiteSeat?> {
            return arrayOfNulls(size)
        }
    }
}
