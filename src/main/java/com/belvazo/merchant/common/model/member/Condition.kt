/*
 * Holds one selectable condition with its code, label, entered content, and edit and selection
 * flags, and flattens it to a Parcel. createFromParcel must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.support.Selected

data class Condition(val conditionCode: Int, val condition: String, var content: String = "", var isEdit: Boolean = false,
                     override var selected: Boolean = false) : Parcelable, Selected {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(conditionCode)
        parcel.writeString(condition)
        parcel.writeString(content)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isEdit) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            return Condition(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }
    }

}
