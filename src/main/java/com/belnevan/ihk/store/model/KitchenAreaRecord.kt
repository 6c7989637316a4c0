/*
 * Moves an area's name, id and isCheck code through Android Parcels and a RecyclerView diff; the
 * Parcel constructor reads fields in writeToParcel's order.
 */
package com.belnevan.ihk.store.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class KitchenAreaRecord(
    val areaName: String,
    val id: Long,
    val isCheck: Int
) : Parcelable {

    /**
     * Only isCheck 2 gives true; 0 and 1 both give false.
     */
    val isCheck2:Boolean
    get() = isCheck == 2

    /**
     * Reads string, long, int to match writeToParcel; a null name throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaName)
        parcel.writeLong(id)
        parcel.writeInt(isCheck)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KitchenAreaRecord> {
        override fun createFromParcel(parcel: Parcel): KitchenAreaRecord {
            return KitchenAreaRecord(parcel)
        }

        override fun newArray(size: Int): Array<KitchenAreaRecord?> {
            return arrayOfNulls(size)
        }
    }
}

val KITCHEN_AREA_RECORD_ITEMCALLBACK = object : DiffUtil.ItemCallback<KitchenAreaRecord>() {
    override fun areItemsTheSame(oldItem: KitchenAreaRecord, newItem: KitchenAreaRecord) = oldItem.id == newItem.id
    // Equality covers all three fields, so a changed name or isCheck rebinds the row.
    override fun areContentsTheSame(oldItem: KitchenAreaRecord, newItem: KitchenAreaRecord) = oldItem == newItem
}
