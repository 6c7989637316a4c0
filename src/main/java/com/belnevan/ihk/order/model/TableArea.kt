/*
 * A dining area with its list of seats that can appear as a Level row in a list. It is flattened
 * into a Parcel as name, id, seat count, each seat in turn, then freshOrder. Creator rebuilds the
 * area by reading these back in the same sequence.
 */
package com.belnevan.ihk.order.model

import android.os.Parcel
import android.os.Parcelable

import com.belvazo.merchant.common.support.Level

/**
 * 点餐区域
 */
data class TableArea(val areaName: String,val id: Long,val seatList:List<TableSeat>,val freshOrder:Int): Level,Parcelable{
    /**
     * Marks this row as an area, which the DiffUtil callback compares before it compares ids.
     */
    override fun level() = TYPE_TABLE_AREA

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaName)
        dest.writeLong(id)
        // The count is written first so the reader knows how many seats to parse, because the
        // seats are stored back to back.
        dest.writeInt(seatList.size)
        seatList.forEach {
            // Each seat writes its fields inline with no class header, so reading them back needs
            // TableSeat.CREATOR directly.
            it.writeToParcel(dest,flags)
        }
        dest.writeInt(freshOrder)
    }

    override fun describeContents(): Int {
       return 0
    }

    class Creator : Parcelable.Creator<TableArea> {
        override fun createFromParcel(parcel: Parcel): TableArea {
            // Kotlin evaluates the arguments left to right, so the final readInt for freshOrder
            // runs only after every seat is read. A null name throws here.
            return TableArea(parcel.readString()!!, parcel.readLong(),mutableListOf<TableSeat>().also { l->
                parcel.readInt().apply {
                    // A count of 0 leaves an empty seat list.
                    0.until(this).forEach {
                        l.add(TableSeat.CREATOR.createFromParcel(parcel))
                    }
                }
            }, parcel.readInt())
        }

        override fun newArray(size: Int): Array<TableArea?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableArea> = Creator()
    }
}
