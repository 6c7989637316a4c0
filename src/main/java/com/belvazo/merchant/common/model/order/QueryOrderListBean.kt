/*
 * Holds the filters and paging values of an order-list query and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order. Each nullable number is written as a presence flag, with its value after it only
 * when present, so a reader takes one or two items per field.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class QueryOrderListBean(
    val businessId: Long,
    val orderNo: String?,
    val orderStatus: Int?,
    val orderTime: Int?,
    val orderType: Int?,
    val payWay: Int?,
    val pageNo: Int,
    val pageSize: Int,
    val startTime: Long?,
    val endTime: Long?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * For example, orderStatus = 3 writes 1 and then 3, and the constructor reads both back as 3.
     * orderStatus = null writes only 0, and the constructor then skips the value read and yields
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(businessId)
        parcel.writeString(orderNo)
        if (orderStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderStatus)
        }
        if (orderTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderTime)
        }

        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderType)
        }

        if (payWay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payWay)
        }

        // pageNo and pageSize are non-null and are written without a flag. The constructor reads
        // them the same way.
        parcel.writeInt(pageNo)
        parcel.writeInt(pageSize)
        // Times are written with writeLong after the flag, to match readLong in the constructor.
        // Mixing int and long here would shift every later read.
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }

        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryOrderListBean> {
        override fun createFromParcel(parcel: Parcel): QueryOrderListBean {
            return QueryOrderListBean(parcel)
        }

        override fun newArray(size: Int): Array<QueryOrderListBean?> {
            return arrayOfNulls(size)
        }
    }

}
