/*
 * Wraps a PrinterCallbackData with an operator code and two strings so they can pass through a
 * Parcel. The nested data is written inline first, with no length or marker before it. It must
 * therefore be read first, through its CREATOR, before the int and the strings.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class PrinterCallbackResult(
        val data: PrinterCallbackData,
        val operator: Int,
        val ordBusNewOrder: String,
        val scope: String
): Parcelable {
    constructor(parcel: Parcel) : this(
            PrinterCallbackData.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Passes flags through so the nested object is written with the same options as its
        // container.
        data.writeToParcel(parcel, flags)
        parcel.writeInt(operator)
        parcel.writeString(ordBusNewOrder)
        parcel.writeString(scope)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterCallbackResult> {
        override fun createFromParcel(parcel: Parcel): PrinterCallbackResult {
            return PrinterCallbackResult(parcel)
        }

        override fun newArray(size: Int): Array<PrinterCallbackResult?> {
            return arrayOfNulls(size)
        }
    }
}
