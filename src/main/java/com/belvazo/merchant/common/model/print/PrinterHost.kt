/*
 * Holds one printer host record with an optional id and flattens it into an Android Parcel. The
 * private Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 * CREATOR connects that constructor to the framework.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

/**
 * A printer host bean refers a device identified by [deviceId]
 */
data class PrinterHost(
    val id: Long? = null,
    val hostName: String,
    val businessId: Long,
    val deviceId: String
) : Parcelable {
    /**
     * A leading int flag says whether an id follows: 0 restores null, any other value reads a
     * long. For example, id=5 is stored as 1 then 5.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()!!, parcel.readLong(), parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(hostName)
        parcel.writeLong(businessId)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterHost> {
            override fun createFromParcel(parcel: Parcel) = PrinterHost(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PrinterHost>(size)
        }
    }
}
