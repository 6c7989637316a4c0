/*
 * Carries a table entry, its area name, optional TableSeat and mutable type through Android
 * Parcels; createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.belnevan.ihk.order.model

import android.os.Parcel
import android.os.Parcelable

data class TableInfo(
    val id: Long,
    val areaName: String,
    val info: TableSeat?,
    var type: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TableInfo> {
        override fun createFromParcel(parcel: Parcel): TableInfo {
            return TableInfo(
                id = parcel.readLong(),
                areaName = parcel.readString()!!,
                info = if (parcel.readInt() == 0) null
                else TableSeat.createFromParcel(parcel),
                type = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TableInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(areaName)
        // A 0 flag means there is no seat; a 1 means TableSeat's own fields follow inline and are
        // read back by TableSeat.createFromParcel on the same parcel.
        if (info == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            info.writeToParcel(dest,flags)
        }
        dest.writeInt(type)
    }
}
