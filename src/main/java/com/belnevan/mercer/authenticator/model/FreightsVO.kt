/*
 * Parcelable freight tier that pairs a freight amount with an order amount and an id. It is
 * written and read field by field, and BusinessDeliveryVO reads its list items through CREATOR.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class FreightsVO(
    val freightMoney: BigDecimal,
    val id: Long,
    val orderMoney: BigDecimal
) : Parcelable {
    /**
     * Both amounts travel as serialized BigDecimal values, which keeps their exact scale, and the
     * casts match the non-null properties that were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readLong(),
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(freightMoney)
        parcel.writeLong(id)
        parcel.writeSerializable(orderMoney)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreightsVO> {
        override fun createFromParcel(parcel: Parcel): FreightsVO {
            return FreightsVO(parcel)
        }

        override fun newArray(size: Int): Array<FreightsVO?> {
            return arrayOfNulls(size)
        }
    }
}
