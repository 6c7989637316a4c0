/*
 * Carries an order's id, area and money amounts between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same fixed order, because
 * the parcel holds no field names.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PrintOrderModel(
    val orderId: Long,
    val areaId: String?,
    val discountAmount: BigDecimal?,
    val teaTotalAmount: BigDecimal?,
    val totalServiceAmount: BigDecimal?,
    val balance: BigDecimal?,
    val nowAmount: BigDecimal
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. Each BigDecimal travels through Java
     * serialization, so a null amount written for a nullable field comes back as null. nowAmount
     * is cast to a non-null BigDecimal.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(areaId)
        parcel.writeSerializable(discountAmount)
        parcel.writeSerializable(teaTotalAmount)
        parcel.writeSerializable(totalServiceAmount)
        parcel.writeSerializable(balance)
        parcel.writeSerializable(nowAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android builds instances through this static CREATOR, and createFromParcel passes the parcel
     * to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrintOrderModel> {
        override fun createFromParcel(parcel: Parcel): PrintOrderModel {
            return PrintOrderModel(parcel)
        }

        override fun newArray(size: Int): Array<PrintOrderModel?> {
            return arrayOfNulls(size)
        }
    }



}
