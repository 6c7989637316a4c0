/*
 * Describes one tag number record that also implements Selected. It flattens every field,
 * including the mutable selected flag, into an Android Parcel in a fixed order.
 */
package com.belvazo.merchant.common.model.light

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.support.Selected

data class TagNumberRecords(
    val id: Long,
    val tagNum: String,
    val isUse: Int,
    val createTime: Long,
    override var selected: Boolean = false
) : Parcelable, Selected{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(tagNum)
        parcel.writeInt(isUse)
        parcel.writeLong(createTime)
        // Because selected is parceled too, a copy read back keeps its selection state. The flag
        // is stored as 1 or 0 and read as true for any non-zero value.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagNumberRecords> {
        override fun createFromParcel(parcel: Parcel): TagNumberRecords {
            return TagNumberRecords(parcel)
        }

        override fun newArray(size: Int): Array<TagNumberRecords?> {
            return arrayOfNulls(size)
        }
    }
}
