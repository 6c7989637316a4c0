package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

/**
 * A printer link object
 *
 * @param id id of a printer link bean
 * @param userId user id which correspond to the printer link
 * @param status an integer status of the printer link
 * @param type an integer shows the specific type of the printer link
 * @param content the content of a printer link
 */
data class PrinterLinkBean(
    val id: Long,
    val userId: Long,
    val status: Int,
    val type: Int,
    val content: String
) : Parcelable {
    /**
     * The two longs and the two ints share a type. Swapping id with userId, or status with type,
     * on one side would silently exchange values rather than fail.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Order here is id, userId, status, type, content, and the constructor reads in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterLinkBean> {
            override fun createFromParcel(parcel: Parcel) = PrinterLinkBean(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PrinterLinkBean>(size)
        }
    }
}
