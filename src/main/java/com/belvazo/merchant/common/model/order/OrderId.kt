/*
 * Holds the result returned after placing an order: its id, its number and any goods reported as
 * expired. These are parcelled in a fixed order: a long, a string, then a 0/1 presence flag
 * followed by a size and that many ExpiredGoods entries.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderId(
    val orderId: Long,
    val orderNo: String,
    /**
     * 下单后返回的失效商品
     * */
    val errorData:List<ExpiredGoods>?
): Parcelable {
    /**
     * orderNo is asserted non-null on read, which holds because writeToParcel writes the non-null
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            mutableListOf<ExpiredGoods>().apply {
                repeat(size){
                    add(ExpiredGoods.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(orderNo)
        if (errorData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorData.size)
            errorData.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<OrderId> {
        override fun createFromParcel(parcel: Parcel): OrderId {
            return OrderId(parcel)
        }

        override fun newArray(size: Int): Array<OrderId?> {
            return arrayOfNulls(size)
        }
    }
}
