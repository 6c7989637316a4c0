/*
 * Carries a table-list response (code, message, area results, success flag, timestamp) between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must use the same
 * field order: int, string, count then items, boolean as int, long. CREATOR rebuilds instances
 * through that constructor.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 桌子列表bean
 */
data class TableListBean(
    val code: Int,
    val message: String,
    val result: List<TableAreaResult>,
    val success: Boolean,
    val timestamp: Long
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and a null message throws. Each
     * area is read back by the creator that parcelableCreator returns for TableAreaResult.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<TableAreaResult>().createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        // size followed by the bare items, without null markers
        parcel.writeInt(result.size)
        for (item in result) {
            item.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableListBean> {
        override fun createFromParcel(parcel: Parcel): TableListBean {
            return TableListBean(parcel)
        }

        override fun newArray(size: Int): Array<TableListBean?> {
            return arrayOfNulls(size)
        }
    }
}
