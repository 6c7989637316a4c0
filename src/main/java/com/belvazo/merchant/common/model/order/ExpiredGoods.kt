/*
 * Carries one expired item's id, name, status and way type and lets Android pass it between
 * components as a Parcelable; writeToParcel and CREATOR must keep the same field order.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class ExpiredGoods(
    val goodId: Long,
    val goodName: String,
    val goodStatus: Int,
    val wayType: Int = 0x0002
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(goodId)
            writeString(goodName)
            writeInt(goodStatus)
            writeInt(wayType)
        }
    }

    companion object {
        const val NONE = 0x0000
        const val REMOVE = 0x0001
        const val SOLD_OUT = 0x0002
        const val DISCONTINUED = 0x0003

        @JvmField
        val CREATOR: Parcelable.Creator<ExpiredGoods> = object : Parcelable.Creator<ExpiredGoods> {
            override fun createFromParcel(source: Parcel): ExpiredGoods {
                // Reads the four fields in the exact order they were written. A shift in either
                // list would mix up the two Int fields.
                return ExpiredGoods(source.readLong(), source.readString()!!, source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<ExpiredGoods?> {
                return arrayOfNulls(size)
            }
        }
    }
}
