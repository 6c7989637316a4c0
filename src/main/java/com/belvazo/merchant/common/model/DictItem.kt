/*
 * A name and value pair that Android can pass through a Parcel, with both strings written and read
 * back in the same order.
 */
package com.belvazo.merchant.common.model

import android.os.Parcel
import android.os.Parcelable

data class DictItem(
    /**
     * 名称
     */
    val itemText: String,
    /**
     * 值
     */
    val itemValue: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; the !! throws if the parcel yields
     * a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemText)
        parcel.writeString(itemValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DictItem> {
        override fun createFromParcel(parcel: Parcel): DictItem {
            return DictItem(parcel)
        }

        override fun newArray(size: Int): Array<DictItem?> {
            return arrayOfNulls(size)
        }
    }
}
