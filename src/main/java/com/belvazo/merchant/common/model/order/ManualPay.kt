/*
 * Carries an order id, a pay number and two int codes between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel handle the four fields in the same order.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class ManualPay(
        val orderId: Long,
        val payNo: String,
        val type: Int,
        val payType: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualPay> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(payNo)
        parcel.writeInt(type)
        parcel.writeInt(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManualPay> {
        override fun createFromParcel(parcel: Parcel): ManualPay {
            // Reads long, string, int, int in write order; because type and payType share a type,
            // swapping them in either method goes undetected.
            return ManualPay(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<ManualPay?> {
            return arrayOfNulls(size)
        }
    }
}
