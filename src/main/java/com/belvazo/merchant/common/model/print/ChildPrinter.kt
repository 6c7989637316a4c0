/*
 * Carries a printer's id, printNo and type across Android Parcel boundaries. writeToParcel writes
 * the three fields in that order, and CREATOR rebuilds them through the private constructor, which
 * must read them in the same order.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

data class ChildPrinter(
    val id: Long,
    val printNo: String,
    val type: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(printNo)
        parcel.writeInt(type)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChildPrinter> {
            override fun createFromParcel(parcel: Parcel): ChildPrinter {
                return ChildPrinter(parcel)
            }

            override fun newArray(size: Int): Array<ChildPrinter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
