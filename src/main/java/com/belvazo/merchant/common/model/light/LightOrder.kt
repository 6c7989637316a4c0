/*
 * Holds a total and an optional list of LightOrderRecords, and flattens both into an Android
 * Parcel. The secondary constructor must read fields in exactly the order writeToParcel writes
 * them, and each record is handed to LightOrderRecords' own parcel code.
 */
package com.belvazo.merchant.common.model.light

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述:灯光
 */

data class LightOrder(
    val total: Int,
    val records: List<LightOrderRecords>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // a leading 0 marks a null list, otherwise the size and the records follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<LightOrderRecords>(size).apply {
                repeat(size) { add(LightOrderRecords.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * Writes total first. If records is null, it then writes a lone 0. Otherwise it writes 1, the
     * size and each record, so an empty list still gets the 1 and a size of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            for (record in records) {
                record.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightOrder> {
        override fun createFromParcel(parcel: Parcel): LightOrder {
            return LightOrder(parcel)
        }

        override fun newArray(size: Int): Array<LightOrder?> {
            return arrayOfNulls(size)
        }
    }
}
