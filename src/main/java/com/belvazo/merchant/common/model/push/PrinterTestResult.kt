/*
 * Holds a printer test result string with three accompanying values. It parcels them as string,
 * int, string, string and restores them in that order.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class PrinterTestResult(
    val data: String,// 测试结果
    val operator: Int,
    val ordBusNewOrder: String,
    val scope: String
) : Parcelable {
    /**
     * The read order must mirror writeToParcel exactly. Any string that comes back null fails the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Reordering these writes without changing the constructor would shift every later field to
     * the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeInt(operator)
        parcel.writeString(ordBusNewOrder)
        parcel.writeString(scope)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterTestResult> {
            override fun createFromParcel(parcel: Parcel): PrinterTestResult {
                return PrinterTestResult(parcel)
            }

            override fun newArray(size: Int): Array<PrinterTestResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
