/*
 * Carries one member order through an Android Parcel; the secondary constructor reads the fields
 * in the same order that writeToParcel writes them, and CREATOR builds every instance through that
 * constructor.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class MemberOrder(
    val orderId: Long,
    val orderType: Int,
    val createTime: Long,
    val realAmount: BigDecimal
) : Parcelable {
    /**
     * Reads a long, an int, a long and then the serialized amount; if this order differs from
     * writeToParcel, every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeInt(orderType)
        parcel.writeLong(createTime)
        // BigDecimal has no primitive parcel writer, so it is written as a Serializable and cast
        // back when read.
        parcel.writeSerializable(realAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberOrder> {
        override fun createFromParcel(parcel: Parcel): MemberOrder {
            return MemberOrder(parcel)
        }

        override fun newArray(size: Int): Array<MemberOrder?> {
            return arrayOfNulls(size)
        }
    }
}
