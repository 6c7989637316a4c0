/*
 * Holds one seat's area, order counts, amount, occupancy and booking state, and tags itself for
 * Level lists as TYPE_TABLE_SEAT. createFromParcel reads fields by position in the same order
 * writeToParcel writes them, so adding or reordering a field needs matching changes on both sides.
 */
package com.belnevan.ihk.order.model

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.support.Level
import java.math.BigDecimal

data class TableSeat(
    val areaId: Long,//这个桌子的区域ID
    val areaName: String,//区域名称
    val id: Long,
    val orderAmount: BigDecimal,
    val orderCount: Int,//订单数量
    val orderTotalCount: Int,//订单总数
    val seatCount: Int,
    val seatCountUsed: Int,//已使用座位数
    val seatName: String,
    val subscribe: Int,//是否预定
    val subStartTime: Long?, //预约开始时间
    val changeOrderCount: Int, //询问加餐单据
    val freshOrder: Int //新单据
) : Level, Parcelable {

    companion object CREATOR : Parcelable.Creator<TableSeat> {
        override fun createFromParcel(parcel: Parcel): TableSeat {
            return TableSeat(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                subStartTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TableSeat?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Any used seat counts as having an order, whatever orderCount says.
     */
    fun hasOrder(): Boolean {
        return seatCountUsed > 0
    }

    /**
     * Full when used seats reach or exceed capacity; for example, 4 used of 4 seats is full, and 0
     * used of 0 seats also counts as full.
     */
    fun isFull(): Boolean {
        return seatCountUsed >= seatCount
    }

    /**
     * Any subscribe value other than 1 means not reserved.
     */
    fun hasSubscribe(): Boolean {
        return subscribe == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(areaId)
        dest.writeString(areaName)
        dest.writeLong(id)
        // The BigDecimal goes through writeSerializable and the reader casts it back, so this slot
        // must stay a BigDecimal.
        dest.writeSerializable(orderAmount)
        dest.writeInt(orderCount)
        dest.writeInt(orderTotalCount)
        dest.writeInt(seatCount)
        dest.writeInt(seatCountUsed)
        dest.writeString(seatName)
        dest.writeInt(subscribe)
        // A 0/1 flag comes before the optional start time, so null is restored as null and not as
        // a zero long.
        if (subStartTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(subStartTime)
        }
        dest.writeInt(changeOrderCount)
        dest.writeInt(freshOrder)

    }

    override fun level(): Int {
        return TYPE_TABLE_SEAT
    }
}
