/*
 * Carries one order list result, three BigDecimal totals plus the orders themselves, across
 * Android components as a Parcelable. Each OrderBean is parceled through its own CREATOR and
 * writeToParcel.
 */
package com.belnevan.ihk.order.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderListResult(
    val refundTotal: BigDecimal,// 退款总额
    val subTotal: BigDecimal,
    val foreTotal: BigDecimal,// 优惠总额
    val voList: List<OrderBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt().let {
            val list = ArrayList<OrderBean>(it)
            for (i in 0 until it) {
                list.add(OrderBean.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )


    override fun describeContents(): Int = 0

    /**
     * Writes must keep the order the Parcel constructor reads: three totals as Serializable, then
     * the list size, then each order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(refundTotal)
        parcel.writeSerializable(subTotal)
        parcel.writeSerializable(foreTotal)
        parcel.writeInt(voList.size)
        voList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderListResult> {
            override fun createFromParcel(parcel: Parcel): OrderListResult = OrderListResult(parcel)
            override fun newArray(size: Int): Array<OrderListResult?> = arrayOfNulls(size)
        }
    }
}
