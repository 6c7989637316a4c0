/*
 * Describes a service expiration reminder that travels between Android components as a Parcelable.
 * status, contentTemplate and type are written in order and read back the same way.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

/**
 * 服务过期提醒
 */
data class ServiceExpiration(val status: Int, val contentTemplate: String, val type: Int) : Parcelable {

    /**
     * True only when status equals 1; any other value, including 0 or a negative number, counts as
     * not expired.
     */
    val isExpiration: Boolean
        get() = status == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(status)
            writeString(contentTemplate)
            writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<ServiceExpiration> {
        override fun createFromParcel(parcel: Parcel): ServiceExpiration =
            with(parcel) {
                ServiceExpiration(
                    readInt(), readString()!!,
                    readInt()
                )
            }

        override fun newArray(size: Int): Array<ServiceExpiration?> = arrayOfNulls(size)
    }
}
