/*
 * Carries a scan-payment result as a Parcelable so it can be passed between Android components.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class ScanPayResult(val orderId:Long, val orderNo:String,var payStatus:Int,
                         val sn:String,val payWay:String,val subPayWay:String):Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(orderId)
            writeString(orderNo)
            writeInt(payStatus)
            writeString(sn)
            writeString(payWay)
            writeString(subPayWay)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScanPayResult>{
        override fun createFromParcel(parcel: Parcel): ScanPayResult =
            with(parcel){
                // Reads the fields in the exact order writeToParcel wrote them. The !! turns any
                // null string into a NullPointerException instead of building the object.
                ScanPayResult(readLong(),readString()!!,readInt(),
                    readString()!!,readString()!!,readString()!!)
            }

        override fun newArray(size: Int): Array<ScanPayResult?> = arrayOfNulls(size)
    }
}
