/*
 * Carries a printer callback record through an Android Parcel. writeToParcel writes the nine
 * fields in declaration order, and the Parcel constructor reads them back in that same order. A
 * Parcel holds no field names, so the two sides must stay in step: reordering or retyping one
 * field on one side shifts every value read after it.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class PrinterCallbackData(
        val content: String,
        val enableStatus: Int,
        val hostName: String,
        val id: Long,
        val printState: Int,
        val status: Int,
        val type: Int,
        val userId: Long,
        val printWay: Int
): Parcelable {
    /**
     * Each readString is followed by !!, so a null string at content or hostName throws
     * NullPointerException instead of building an object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(enableStatus)
        parcel.writeString(hostName)
        parcel.writeLong(id)
        parcel.writeInt(printState)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeLong(userId)
        parcel.writeInt(printWay)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework, and PrinterCallbackResult's
     * constructor, can find it; newArray returns null slots that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<PrinterCallbackData> {
        override fun createFromParcel(parcel: Parcel): PrinterCallbackData {
            return PrinterCallbackData(parcel)
        }

        override fun newArray(size: Int): Array<PrinterCallbackData?> {
            return arrayOfNulls(size)
        }
    }
}
