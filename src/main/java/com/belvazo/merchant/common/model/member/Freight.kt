/*
 * Pairs a money amount with a count for passing through a Parcel. The amount goes through Java
 * serialization, and the reader must take the two values in the order they were written.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 运费
 */
data class Freight(val money: BigDecimal, val count: Int) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(money)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Freight> {
        override fun createFromParcel(parcel: Parcel): Freight {
            return Freight(parcel.readSerializable() as BigDecimal, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Freight?> {
            return arrayOfNulls(size)
        }
    }

}
