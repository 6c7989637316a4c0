/*
 * Carries a category record across Android component boundaries as a Parcel: writeToParcel writes
 * the fields, the secondary constructor reads them back in the same order, and CREATOR builds
 * instances through that constructor.
 */
package com.belnevan.ihk.goods.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryRecord(
    val id: Long,
    val seq: Int,
    val typeName: String,
    val sellDay: String?,
    val sellEndTime: String,
    val sellStartTime: String,
    val isShow: Int?
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order; a null read for a non-null string throws, and
     * isShow becomes null when its flag reads 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        kotlin.run { if (parcel.readInt()==0) null else parcel.readInt() }
    )

    /**
     * The field order here must match the reading constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(seq)
        parcel.writeString(typeName)
        parcel.writeString(sellDay)
        parcel.writeString(sellEndTime)
        parcel.writeString(sellStartTime)
        // Nullable isShow: a presence flag, followed by the value when present
        parcel.writeInt(run { if(isShow==null) 0 else { parcel.writeInt(1); isShow } })
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CategoryRecord> {
        override fun createFromParcel(parcel: Parcel): CategoryRecord {
            return CategoryRecord(parcel)
        }

        override fun newArray(size: Int): Array<CategoryRecord?> {
            return arrayOfNulls(size)
        }
    }

}
