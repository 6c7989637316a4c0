/*
 * Parcelable freight record that mixes Double amounts with a nullable BigDecimal waiver.
 * writeToParcel and the Parcel constructor handle the five fields in the same order, and CREATOR
 * rebuilds instances from that stream.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class FreightsRecord(
    val freightMoney: Double,
    val orderMoney: Double,
    var riderMoney: Double,
    var shippingFeeWaiver: BigDecimal?,
    var isFreeShipping: Int
) : Parcelable {
    /**
     * The waiver goes through Java serialization, so a written null reads back as null and the
     * cast to BigDecimal? accepts it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(freightMoney)
        parcel.writeDouble(orderMoney)
        parcel.writeDouble(riderMoney)
        parcel.writeSerializable(shippingFeeWaiver)
        parcel.writeInt(isFreeShipping)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreightsRecord> {
        override fun createFromParcel(parcel: Parcel): FreightsRecord {
            return FreightsRecord(parcel)
        }

        override fun newArray(size: Int): Array<FreightsRecord?> {
            return arrayOfNulls(size)
        }
    }

}
