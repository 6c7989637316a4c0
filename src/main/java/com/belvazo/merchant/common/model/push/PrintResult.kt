/*
 * Print push message whose PrinterData is stored inline in the same Parcel, with no null flag.
 * PrinterData is written by its own writeToParcel and read back through its CREATOR, so data must
 * always be present. printSize and footer pass through to data.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class PrintResult(
        val operator: Int,
        val ordBusNewOrder: String,
        val scope: String,
        val data: PrinterData
) : Parcelable {
    fun printSize() = data.printSize()
    fun footer() = data.footer

    /**
     * PrinterData is read last because it is written last.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            PrinterData.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(operator)
        parcel.writeString(ordBusNewOrder)
        parcel.writeString(scope)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrintResult> {
        override fun createFromParcel(parcel: Parcel) = PrintResult(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PrintResult>(size)
    }
}
