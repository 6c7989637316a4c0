/*
 * Holds a print job's footer, ticket type, host device id and a PrinterInfo. The three accessor
 * methods read the Bluetooth address, IP address and print size from that PrinterInfo. The class
 * is parcelled field by field, with PrinterInfo embedded inline between hostDeviceId and
 * ticketType, so read and write orders must match exactly.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class PrinterData(
        val footer: String,
        val fullPrint: Boolean,
        val hostDeviceId: String,
        val printerInfo: PrinterInfo,
        val ticketType: Int,
        val printDataId: String
): Parcelable {

    fun bluetoothAddress(): String? = printerInfo.bluetooth

    fun ipAddress(): String? = printerInfo.ip

    fun printSize(): Int = printerInfo.printSize

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            PrinterInfo.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(footer)
        parcel.writeInt(if (fullPrint) 1 else 0)
        parcel.writeString(hostDeviceId)
        // The embedded PrinterInfo writes its own fields here, mid-stream; the constructor reads
        // them at this same position.
        printerInfo.writeToParcel(parcel, flags)
        parcel.writeInt(ticketType)
        parcel.writeString(printDataId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterData> {
        override fun createFromParcel(parcel: Parcel): PrinterData {
            return PrinterData(parcel)
        }

        override fun newArray(size: Int): Array<PrinterData?> {
            return arrayOfNulls(size)
        }
    }
}
