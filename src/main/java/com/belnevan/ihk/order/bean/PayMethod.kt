/*
 * A payment method with a name, code, sort number and selection flag. It implements Selected
 * through the selected property and writes and reads its own Parcel data.
 */
package com.belnevan.ihk.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.belvazo.merchant.common.support.Selected

data class PayMethod(
    var payWayName: String,
    val payWayCode: Int,
    val sortNo: Int,
    override var selected: Boolean = false
): Parcelable, Selected {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match Creator.createFromParcel. The selected flag is stored as the int
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payWayName)
        parcel.writeInt(payWayCode)
        parcel.writeInt(sortNo)
        parcel.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<PayMethod> {
        override fun createFromParcel(parcel: Parcel): PayMethod {
            return PayMethod(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PayMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayMethod> = Creator()
    }
}
