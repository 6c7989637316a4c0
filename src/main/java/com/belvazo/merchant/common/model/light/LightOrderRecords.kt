/*
 * Describes one order record, with its ids, order and serial numbers, start time, duration,
 * status, seat and amount. It flattens the record into an Android Parcel in a fixed field order,
 * which the secondary constructor reads back.
 */
package com.belvazo.merchant.common.model.light

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 描述　　 ：灯光、包间黄页
 */
data class LightOrderRecords(
    /** 单据id */
    val id: Long,
    /** 订单编号 */
    val orderNo: String,
    /** 订单流水号 */
    val serialNo: String,
    /** 取牌号码 */
    val tagNum: String?,
    /** 起始时间 */
    val orderDate: String,
    /** 持续时间 */
    val used: String,
    /** 单据状态 */
    val orderStatus: Int,
    /** 座位id */
    val seatId: Long,
    /** 收款金额 */
    val realAmount: BigDecimal?,
    val detailId: Long
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. orderNo, serialNo, orderDate and used
     * are asserted non-null with !!, while tagNum may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(orderNo)
        parcel.writeString(serialNo)
        parcel.writeString(tagNum)
        parcel.writeString(orderDate)
        parcel.writeString(used)
        parcel.writeInt(orderStatus)
        parcel.writeLong(seatId)
        // The amount goes through Java serialization, which can carry a null BigDecimal, and the
        // constructor casts it back with as BigDecimal?.
        parcel.writeSerializable(realAmount)
        parcel.writeLong(detailId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightOrderRecords> {
        override fun createFromParcel(parcel: Parcel): LightOrderRecords {
            return LightOrderRecords(parcel)
        }

        override fun newArray(size: Int): Array<LightOrderRecords?> {
            return arrayOfNulls(size)
        }
    }
}
