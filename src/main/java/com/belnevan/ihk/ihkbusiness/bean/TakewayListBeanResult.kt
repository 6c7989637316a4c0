/*
 * Describes one takeaway order row and makes it Parcelable. Fields are written in declaration
 * order. Each nullable number is preceded by a 1 or 0 presence marker, and the Parcel constructor
 * reads everything back by position. Both sides must change together.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable

data class TakewayListBeanResult(
        val id: Int,
        val orderNo: String,
        val orderStatus: Int,
        val orderTime: Long,
        val realAmount: Double,
        val takeMealNo: String,
        val seatNo: String,
        val serialNo: String,
        val detailId: Int,
        val goodsCount: Int,
        val takeFoodTime: Long?,
        val accountType: Int,
        val customerName: String?,
        val firstOrder: Int = 0, //是否首单(0-否 1-是)
        var isPrint: Int, //是否打印 0未打印1已打印
        val orderType: Int?,
) : Parcelable {
    /**
     * Each read fills the next constructor parameter by position, so the defaulted firstOrder is
     * still read from the parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(orderNo)
        parcel.writeInt(orderStatus)
        parcel.writeLong(orderTime)
        parcel.writeDouble(realAmount)
        parcel.writeString(takeMealNo)
        parcel.writeString(seatNo)
        parcel.writeString(serialNo)
        parcel.writeInt(detailId)
        parcel.writeInt(goodsCount)
        // Writes 0 alone for null, or 1 followed by the long, which matches the constructor's
        // readInt check.
        if (takeFoodTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(takeFoodTime)
        }
        parcel.writeInt(accountType)
        // customerName may be null, and the constructor reads it back without the null assertion
        // that it applies to the other strings.
        parcel.writeString(customerName)
        parcel.writeInt(firstOrder)
        parcel.writeInt(isPrint)
        // orderType uses the same marker scheme as takeFoodTime: 0 means null, and 1 means the int
        // follows.
        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when the value is 1, so the default 0 and any other value count as not a first
     * order.
     */
    fun isFirstOrder() = firstOrder == 1

    /**
     * isPrint is a var, so the printed state can be updated in place, and only 1 counts as
     * printed.
     */
    fun isPrinted() = isPrint == 1

    companion object CREATOR : Parcelable.Creator<TakewayListBeanResult> {
        override fun createFromParcel(parcel: Parcel): TakewayListBeanResult {
            return TakewayListBeanResult(parcel)
        }

        override fun newArray(size: Int): Array<TakewayListBeanResult?> {
            return arrayOfNulls(size)
        }
    }

}
