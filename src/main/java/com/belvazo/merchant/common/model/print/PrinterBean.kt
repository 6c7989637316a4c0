/*
 * Printer entry carried in Android Parcels, where the secondary constructor reads fields in the
 * same order writeToParcel writes them.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

data class PrinterBean(
    val id: Long,
    val name: String,
    val printNo: String,
    //0:USB 1:Bluetooth 2:network
    val printType: Int,
    val printModel: Int,
    val address: String,
    val port: Int?
) : Parcelable {
    /**
     * name, printNo and address must be non-null in the parcel; the port is read only when its
     * preceding flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(printNo)
        parcel.writeInt(printType)
        parcel.writeInt(printModel)
        parcel.writeString(address)
        // A port of 80 writes 1 then 80, and a null port writes only 0, matching the flag check on
        // read.
        port?.run {
            parcel.writeInt(1)
            parcel.writeInt(port)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterBean> {
        override fun createFromParcel(parcel: Parcel): PrinterBean {
            return PrinterBean(parcel)
        }

        override fun newArray(size: Int): Array<PrinterBean?> {
            return arrayOfNulls(size)
        }
    }
}
