/*
 * Bundles area, device, host and user identifiers with an MsPrintEntity so they can travel through
 * a Parcel. The entity is written last and read last through its own CREATOR. Any new field must
 * go into writeToParcel and the Parcel constructor at matching positions.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

import com.belvazo.merchant.common.model.print.MsPrintEntity

data class PrinterDisconnectBean(
        val childAreaId: Long,
        val deviceId: String,
        val enableStatus: Int,
        val hostName: String,
        val type: Int,
        val userId: Long,
        val msPrintEntity: MsPrintEntity
): Parcelable {
    /**
     * Each value is read with the width it was written with. Reading childAreaId as an int, for
     * example, would misalign every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            MsPrintEntity.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(childAreaId)
        parcel.writeString(deviceId)
        parcel.writeInt(enableStatus)
        parcel.writeString(hostName)
        parcel.writeInt(type)
        parcel.writeLong(userId)
        msPrintEntity.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, to the framework.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterDisconnectBean> {
        override fun createFromParcel(parcel: Parcel): PrinterDisconnectBean {
            return PrinterDisconnectBean(parcel)
        }

        override fun newArray(size: Int): Array<PrinterDisconnectBean?> {
            return arrayOfNulls(size)
        }
    }
}
