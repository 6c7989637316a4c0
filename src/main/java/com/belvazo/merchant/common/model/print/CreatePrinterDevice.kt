/*
 * Holds a printer device's settings and carries them across Android Parcel boundaries.
 * writeToParcel writes a presence flag for the nullable id and then twelve strings in declaration
 * order. CREATOR hands the parcel to the private constructor, which reads the same sequence back.
 * Both sides must keep the same order and nullability, or values shift into the wrong fields.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

data class CreatePrinterDevice(
    val id: Long?,
    val printNo: String,
    val type: String,
    val printLocation: String,
    val areaId: String? = null,
    val childAreaName: String? = null,
    val printSize: String,
    val ip: String?,
    val brand:String,
    val printWay: String,
    val printVoiceType: String?,
    val setCompensation:String?,
    val hostId: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(printNo)
        parcel.writeString(type)
        parcel.writeString(printLocation)
        // writeString accepts null, so the optional fields need no flag of their own, unlike id.
        parcel.writeString(areaId)
        parcel.writeString(childAreaName)
        parcel.writeString(printSize)
        parcel.writeString(ip)
        parcel.writeString(brand)
        parcel.writeString(printWay)
        parcel.writeString(printVoiceType)
        parcel.writeString(setCompensation)
        parcel.writeString(hostId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatePrinterDevice> {
            override fun createFromParcel(parcel: Parcel): CreatePrinterDevice {
                return CreatePrinterDevice(parcel)
            }

            // The array slots start as null, which matches the nullable element type.
            override fun newArray(size: Int): Array<CreatePrinterDevice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
