/*
 * Holds a store's charge and switch settings as a Parcelable, so instances can travel through
 * Android Parcels. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order.
 */
package com.belnevan.ihk.store.model

import android.os.Parcel
import android.os.Parcelable

data class StoreServiceCharge(
    val businessId: Int,
    val canteenCharge: Int,
    var canteenType: Int,
    val id: Long,
    val takeoutCharge: Int,
    val takeoutType: Int,
    val chargeRatio: Int,
    val chargeRatioSwitch: Int,
    val teaPositionAmount: Int,
    val teaPositionSwitch: Int
) : Parcelable {
    /**
     * Reads the fields back in declaration order, with id as a Long. Nearly all fields are Ints,
     * so reordering here or in writeToParcel would silently put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Writes the fields in constructor order, which must exactly mirror the reads in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(businessId)
        parcel.writeInt(canteenCharge)
        parcel.writeInt(canteenType)
        parcel.writeLong(id)
        parcel.writeInt(takeoutCharge)
        parcel.writeInt(takeoutType)
        parcel.writeInt(chargeRatio)
        parcel.writeInt(chargeRatioSwitch)
        parcel.writeInt(teaPositionAmount)
        parcel.writeInt(teaPositionSwitch)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreServiceCharge> {
            override fun createFromParcel(parcel: Parcel): StoreServiceCharge {
                return StoreServiceCharge(parcel)
            }

            override fun newArray(size: Int): Array<StoreServiceCharge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
