/*
 * Bundles a device id, a host name and a print entity so they travel in one Parcel. The entity's
 * fields are written inline after the two strings.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.print.MsPrintEntity

data class PrinterTestBean(
    val deviceId: String,
    val hostName: String,
    val msPrintEntity: MsPrintEntity
) : Parcelable {
    /**
     * Both strings must be non-null in the parcel. MsPrintEntity's creator then reads the entity
     * from the current position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        MsPrintEntity.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(hostName)
        // The entity is written directly, with no class name or null marker. This is what lets the
        // constructor read it straight back through MsPrintEntity.CREATOR.
        msPrintEntity.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterTestBean> {
            override fun createFromParcel(parcel: Parcel): PrinterTestBean {
                return PrinterTestBean(parcel)
            }

            override fun newArray(size: Int): Array<PrinterTestBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
