/*
 * Describes a printer with its business, host and device details and carries it across Android
 * Parcel boundaries. writeToParcel and the private constructor must agree field by field on type
 * and order, and CREATOR calls the constructor. All sixteen fields are non-null, so every string
 * read asserts a value.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

data class MsPrintEntity(
    val bluetooth: String,
    val businessId: Int,
    val businessName: String,
    val hostId: Long,
    val id: Long,
    val ip: String,
    val printLocation: Int,
    val printName: String,
    val printNo: String,
    val printSize: Int,
    val printState: Int,
    val printVoiceType: Int,
    val printWay:Int,
    val serverType: Int,
    val type: Int,
    val deviceId: String
) : Parcelable {
    /**
     * The reads mirror writeToParcel's order: string, int, string, two longs, string, int, two
     * strings, six ints, string. Swapping hostId and id on one side only would not fail but would
     * silently exchange the two values, because both are longs.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Any field added here must be added at the same position in the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bluetooth)
        parcel.writeInt(businessId)
        parcel.writeString(businessName)
        parcel.writeLong(hostId)
        parcel.writeLong(id)
        parcel.writeString(ip)
        parcel.writeInt(printLocation)
        parcel.writeString(printName)
        parcel.writeString(printNo)
        parcel.writeInt(printSize)
        parcel.writeInt(printState)
        parcel.writeInt(printVoiceType)
        parcel.writeInt(printWay)
        parcel.writeInt(serverType)
        parcel.writeInt(type)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsPrintEntity> {
            // Delegates to the private constructor, so the constructor's `!!` checks apply during
            // unparceling.
            override fun createFromParcel(parcel: Parcel): MsPrintEntity {
                return MsPrintEntity(parcel)
            }

            override fun newArray(size: Int): Array<MsPrintEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
