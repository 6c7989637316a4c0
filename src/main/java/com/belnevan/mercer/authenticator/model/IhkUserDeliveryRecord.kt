/*
 * Carries three optional money amounts through Android Parcels. writeToParcel writes each field as
 * a presence flag followed by the value. CREATOR.createFromParcel reads them back in the same
 * order, so both sides must keep the same field order and flag layout.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcel
import android.os.Parcelable

data class IhkUserDeliveryRecord(
    val lowestDeliveryMoney: Int?,
    val cavalryDeliveryMoney: Int?,
    val infantryDeliveryMoney: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a lone 0 flag with no value after it; for example null, 5,
        // null is written as 0, 1, 5, 0.
        if (lowestDeliveryMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lowestDeliveryMoney)
        }
        if (cavalryDeliveryMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cavalryDeliveryMoney)
        }
        if (infantryDeliveryMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infantryDeliveryMoney)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IhkUserDeliveryRecord> {
        override fun createFromParcel(parcel: Parcel): IhkUserDeliveryRecord {
            // Each argument reads a flag and reads a value only when the flag is nonzero. Kotlin
            // evaluates arguments left to right, which matches the write order.
            return IhkUserDeliveryRecord(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IhkUserDeliveryRecord?> {
            return arrayOfNulls(size)
        }
    }
}
