/*
 * Carries an order's extra fields (order id, tag number, lite-mode flag, tag number id) through an
 * Android Parcel. The parcel constructor must read values in exactly the order writeToParcel
 * writes them. Each nullable Long is stored as an int flag, 0 for null and 1 for present, followed
 * by the long only when present. CREATOR rebuilds instances from that layout.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderExtensionInfo(
    val orderId: Long?,
    var tagNum: String?,
    val isLiteMode: Int,//餐饮over是否实在就餐页面开启快餐模式
    var tagNumId: Long?,//快餐模式开启，存餐牌id
) :Parcelable{
    /**
     * A flag of 0 gives null and reads no long, matching the writer skipping the value.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt()==0)null else parcel.readLong(),//订单id
            parcel.readString(),//餐牌号
            parcel.readInt(),//是否开启快餐模式
            if(parcel.readInt()==0)null else parcel.readLong()//快餐模式开启，存餐牌id
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       if(orderId==null){
           parcel.writeInt(0)
       }else{
           parcel.writeInt(1)
           parcel.writeLong(orderId)
       }
        parcel.writeString(tagNum)
        parcel.writeInt(isLiteMode)
        if(tagNumId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // tagNumId is a var, so Kotlin cannot smart-cast it after the null check, hence the
            // !!.
            parcel.writeLong(tagNumId!!)
        }
    }

    override fun describeContents(): Int {
       return 0
    }
    companion object CREATOR : Parcelable.Creator<OrderExtensionInfo> {
        override fun createFromParcel(parcel: Parcel): OrderExtensionInfo {
            return OrderExtensionInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderExtensionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
