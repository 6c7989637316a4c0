/*
 * Holds one order and lets it cross Android component boundaries as a Parcelable, and
 * ORDER_BEAN_ITEM_CALLBACK lets a RecyclerView list adapter diff lists of these orders. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. The BigDecimal
 * compensation amount travels as a Serializable.
 */
package com.belnevan.ihk.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.math.BigDecimal

data class OrderBean(
    val id: Long,
    val orderNo: String,//订单号
    val orderStatus: Int,
    val orderTime: Long,
    val orderType: Int,
    val realAmount: Double,
    val serialNo: String,//流水号
    val merchantCreditMoney: String?,
    /**
     *    0	不需要赔偿金
     *    1	需要赔偿金已赔偿
     *    2	需要赔偿金未赔偿
     *
     */
    val redressFreightIdent: Int,// 0 不需要赔偿金 1 需要赔偿金已赔偿 2 需要赔偿金未赔偿
    val redressFreightMoney: BigDecimal
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field. orderNo and serialNo are asserted non-null,
     * so a parcel holding null there throws, while merchantCreditMoney may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal
    )

    /**
     * True when compensation is needed, whether paid (1) or unpaid (2); 0 or any other value gives
     * false.
     */
    fun claims(): Boolean {
        return redressFreightIdent == 1
                || redressFreightIdent == 2
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(orderNo)
        parcel.writeInt(orderStatus)
        parcel.writeLong(orderTime)
        parcel.writeInt(orderType)
        parcel.writeDouble(realAmount)
        parcel.writeString(serialNo)
        parcel.writeString(merchantCreditMoney)
        parcel.writeInt(redressFreightIdent)
        parcel.writeSerializable(redressFreightMoney)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderBean> {
            override fun createFromParcel(parcel: Parcel): OrderBean = OrderBean(parcel)
            override fun newArray(size: Int): Array<OrderBean?> = arrayOfNulls(size)
        }
    }
}

val ORDER_BEAN_ITEM_CALLBACK = object : DiffUtil.ItemCallback<OrderBean>() {
    // Rows count as the same order when their ids match, even if other fields changed;
    // areContentsTheSame then uses data-class equality over every field to decide whether the row
    // must be rebound.
    override fun areItemsTheSame(oldItem: OrderBean, newItem: OrderBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OrderBean, newItem: OrderBean): Boolean {
        return oldItem == newItem
    }
}
