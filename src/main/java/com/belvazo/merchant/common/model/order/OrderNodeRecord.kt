/*
 * A timestamped takeout status entry for an order that can be sent through Android Parcels.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderNodeRecord(
    val createTime: Long,
    val id: Int,
    val takeoutStatus: Int,
    val updateTime: Long
) : Parcelable {
    /**
     * Writes two Longs and two Ints in this order; createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createTime)
        parcel.writeInt(id)
        parcel.writeInt(takeoutStatus)
        parcel.writeLong(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderNodeRecord> {
        override fun createFromParcel(parcel: Parcel): OrderNodeRecord {
            // These positional reads must mirror writeToParcel; swapping id and takeoutStatus
            // would silently exchange their values, since both are Ints.
            return OrderNodeRecord(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<OrderNodeRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNodeRecord> = Creator()
    }
}
