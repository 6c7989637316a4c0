package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

/**
 * Uses the same host fields as PrinterHost plus a print count, but id is required, so the parcel
 * stores a plain long with no null flag.
 */
data class PrinterHostEntity(
    val id: Long,
    val hostName: String,
    val businessId: Long,
    val deviceId: String,
    val printCount: Int
) : Parcelable {
    /**
     * Reads id, host name, business id, device id and print count in write order. The !! throws if
     * a string comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(hostName)
        parcel.writeLong(businessId)
        parcel.writeString(deviceId)
        parcel.writeInt(printCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterHostEntity> {
            override fun createFromParcel(parcel: Parcel) = PrinterHostEntity(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PrinterHostEntity>(size)
        }
    }
}
