/*
 * A dictionary-style item describing payment collection supplies, passed between Android
 * components as a Parcel. The Parcel constructor reads five strings and then two ints, the same
 * order writeToParcel writes them, so a field added or moved on one side must match on the other.
 */
package com.belvazo.merchant.common.model.store

import android.os.Parcel
import android.os.Parcelable

/**
 * 收款物资
 */
data class CollectMoneyMaterial(
    val id: String,
    val dictId: String,
    val itemText: String,
    val itemValue: String,
    val description: String,
    val sortOrder: Int,
    val status: Int,
) : Parcelable {
    /**
     * Each !! throws if that string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dictId)
        parcel.writeString(itemText)
        parcel.writeString(itemValue)
        parcel.writeString(description)
        parcel.writeInt(sortOrder)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion becomes the static CREATOR field Android needs to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<CollectMoneyMaterial> {
        override fun createFromParcel(parcel: Parcel): CollectMoneyMaterial {
            return CollectMoneyMaterial(parcel)
        }

        override fun newArray(size: Int): Array<CollectMoneyMaterial?> {
            return arrayOfNulls(size)
        }
    }


}
