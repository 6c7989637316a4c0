/*
 * Pairs order identifiers and a payment way with a nested ScanPayData, and writes both into one
 * continuous Parcel stream.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class ScanPayBean(val orderId: Long,
                       val orderType: Int,
                       var dynamicId: String = "",
                       val payWay: Int,
                       val data: ScanPayData) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeInt(orderType)
        parcel.writeString(dynamicId)
        parcel.writeInt(payWay)
        // The nested data is written inline with no marker, so the Creator must read it straight
        // after payWay.
        data.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ScanPayBean> {
        override fun createFromParcel(parcel: Parcel): ScanPayBean {
            // The empty default of dynamicId is bypassed here, and the !! throws if a null string
            // was written.
            return ScanPayBean(parcel.readLong(), parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                    ScanPayData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ScanPayBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanPayBean> = Creator()
    }
}
