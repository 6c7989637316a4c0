/*
 * Describes one seat within an area, with its order totals, usage counts and code URL. It carries
 * a selection flag that can be toggled and can be passed between Android components through a
 * Parcel. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.status.OnCheckStatus
import java.math.BigDecimal

data class Seat(
    val areaId: Int,
    val areaName: String,
    val businessId: Long,
    val createBy: String = "",
    val createTime: Long = 0,
    val delFlag: Int = 0,
    val id: Int = -1,
    val orderAmount: BigDecimal = BigDecimal.ZERO,
    val orderCount: Int = 0,
    val seatCount: Int = 0,
    val seatCountUsed: Int = 0,
    val subscribe: Int = 0,
    val seatName: String = "",
    val seq: Int = 0,
    val updateBy: String = "",
    val updateTime: Long = 0,
    val type: Int = 0,
    val codeUrl: String = ""
) : OnCheckStatus, Parcelable {
    /**
     * This flag is declared in the class body, so the data-class equals, hashCode, toString and
     * copy ignore it. It is also never written to the parcel, so a copied or unparceled Seat
     * starts unchecked.
     */
    override var checkedStatus: Boolean = false


    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }

    /**
     * The first value is codeUrl and the second is a label made from the area and seat names; for
     * example, area "Hall" and seat "A1" give "Hall-A1".
     */
    fun convertPair(): Pair<String, String> {
        return Pair(codeUrl, "$areaName-$seatName")
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both. A null string read back would make the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        (parcel.readSerializable() as BigDecimal),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(areaId)
        parcel.writeString(areaName)
        parcel.writeLong(businessId)
        parcel.writeString(createBy)
        parcel.writeLong(createTime)
        parcel.writeInt(delFlag)
        parcel.writeInt(id)
        // The BigDecimal is written as a Serializable and cast back when it is read.
        parcel.writeSerializable(orderAmount)
        parcel.writeInt(orderCount)
        parcel.writeInt(seatCount)
        parcel.writeInt(seatCountUsed)
        parcel.writeInt(subscribe)
        parcel.writeString(seatName)
        parcel.writeInt(seq)
        parcel.writeString(updateBy)
        parcel.writeLong(updateTime)
        parcel.writeInt(type)
        parcel.writeString(codeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seat> {
        override fun createFromParcel(parcel: Parcel): Seat {
            return Seat(parcel)
        }

        override fun newArray(size: Int): Array<Seat?> {
            return arrayOfNulls(size)
        }
    }
}
