/*
 * Holds monetary amounts, counts and int flags, and serializes them positionally into a Parcel.
 * BigDecimals go through writeSerializable, ints are written directly, and the nullable
 * tablewareCount uses a flag-then-value pair. ScanPayBean embeds this stream right after its own
 * fields, so any change to the order here also shifts what ScanPayBean reads.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ScanPayData(val couponAmount: BigDecimal,
                       val balance: BigDecimal,
                       val totalServiceAmount: BigDecimal,
                       val isPrint: Int,
                       val nowAmount: BigDecimal,
                       val discountAmount: BigDecimal,
                       val teaTotalAmount: BigDecimal?,
                       val personCount: Int,
                       val receivedAmount: BigDecimal?,
                       val tablewareCount: Int?,
                       val reliefState: Int,
                       val memberDiscountAmount: BigDecimal?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(couponAmount)
        parcel.writeSerializable(balance)
        parcel.writeSerializable(totalServiceAmount)
        parcel.writeInt(isPrint)
        parcel.writeSerializable(nowAmount)
        parcel.writeSerializable(discountAmount)
        parcel.writeSerializable(teaTotalAmount)
        parcel.writeInt(personCount)
        parcel.writeSerializable(receivedAmount)
        // a presence flag precedes the nullable tablewareCount
        if (tablewareCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tablewareCount)
        }
        // reliefState follows a slot of one or two ints, so its read position depends on the
        // tablewareCount flag.
        parcel.writeInt(reliefState)
        parcel.writeSerializable(memberDiscountAmount)
    }

    class Creator : Parcelable.Creator<ScanPayData> {
        override fun createFromParcel(parcel: Parcel): ScanPayData {
            // The casts to non-null BigDecimal throw if null was written for those fields. With a
            // flag of 0 the next int becomes reliefState, and with a flag of 1 one more int is
            // read first as tablewareCount.
            return ScanPayData(parcel.readSerializable() as BigDecimal, parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal, parcel.readInt(), parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal, parcel.readSerializable() as BigDecimal?, parcel.readInt(),
                    parcel.readSerializable() as BigDecimal?, if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(), parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<ScanPayData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * ScanPayBean calls this CREATOR directly to read the embedded data.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScanPayData> = Creator()
    }
}
