/*
 * Holds a printer host together with its print count and an optional list of ChildPrinter entries,
 * all as Parcelable data. writeToParcel and the private constructor share one field order. The
 * child printers are stored inline in the same parcel, each through ChildPrinter's own
 * writeToParcel and CREATOR.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

/**
 * A printer host bean refers a device identified by [deviceId]
 *
 * @param printList a list of all children printers[ChildPrinter] within the host
 */
data class PrinterHostBean(
    var hostName: String,
    val businessId: Long,
    val deviceId: String,
    val printCount: Int,
    val id: Long,
    val printList: List<ChildPrinter>?
) : Parcelable {

    /**
     * The last argument reads a presence flag. When the flag is non-zero, a child count follows
     * and then that many ChildPrinter records, read one after another from the current parcel
     * position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // A count of 0 gives an empty, non-null list, which is different from the flag-0 case
            // that yields null.
            val childCount = parcel.readInt()
            val list = mutableListOf<ChildPrinter>()
            for (i in 0 until childCount) list += ChildPrinter.CREATOR.createFromParcel(parcel)
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hostName)
        parcel.writeLong(businessId)
        parcel.writeString(deviceId)
        parcel.writeInt(printCount)
        parcel.writeLong(id)
        // With two children the layout is flag 1, count 2, then each child's fields in turn. A
        // null list writes only flag 0.
        printList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { printer -> printer.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterHostBean> {
            override fun createFromParcel(parcel: Parcel) = PrinterHostBean(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PrinterHostBean>(size)
        }
    }
}
