/*
 * Wraps a list response of code, message, success flag, timestamp and TakewayListBeanResult items,
 * and makes it Parcelable. writeToParcel and the Parcel constructor read and write fields in one
 * fixed order, so a change to one must be mirrored in the other.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable

data class TakewayListBean(
        val code: Int,
        val message: String,
        var result: List<TakewayListBeanResult>,
        val success: Boolean,
        val timestamp: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            ArrayList<TakewayListBeanResult>().apply {
                // Reads the item count that writeToParcel wrote before the items, then rebuilds
                // that many items through the item CREATOR; a count of 2 reads exactly two items.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(TakewayListBeanResult.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        // The size goes first so the reading side knows how many items follow; each item then
        // writes its own fields inline.
        parcel.writeInt(result.size)
        result.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Boolean is stored as 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TakewayListBean> {
        override fun createFromParcel(parcel: Parcel): TakewayListBean {
            return TakewayListBean(parcel)
        }

        override fun newArray(size: Int): Array<TakewayListBean?> {
            return arrayOfNulls(size)
        }
    }
}
