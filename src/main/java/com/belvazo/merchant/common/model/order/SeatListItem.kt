/*
 * Holds one seat's order entry as a Parcelable. writeToParcel writes orderId, businessId,
 * orderStatus, seatId and seatNo, and createFromParcel must read them back in that order.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class SeatListItem(val orderId:Long,val businessId:Long,val orderStatus:Int,
                        val seatId:Long,val seatNo:String):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(orderId)
            writeLong(businessId)
            writeInt(orderStatus)
            writeLong(seatId)
            writeString(seatNo)
        }
    }

    companion object CREATOR : Parcelable.Creator<SeatListItem> {
        override fun createFromParcel(parcel: Parcel): SeatListItem =
            with(parcel){
                // Mirrors the long, long, int, long, string write sequence. A null seatNo fails at
                // the !!.
                SeatListItem(readLong(),readLong(),readInt(),readLong(),readString()!!)
            }

        override fun newArray(size: Int): Array<SeatListItem?> = arrayOfNulls(size)
    }
}
