/*
 * Goods entry holding a name, price and id, passed between components through a Parcel.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable

data class SubGoods(val goodsName:String,val goodsPrice:Int,val id:Int):Parcelable{
    /**
     * Reads the name, price and id in the same order writeToParcel writes them. A null name would
     * make the !! throw.
     */
    constructor(parcel: Parcel) :this(parcel.readString()!!,parcel.readInt(),parcel.readInt())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsName)
        parcel.writeInt(goodsPrice)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubGoods> {
        override fun createFromParcel(parcel: Parcel): SubGoods {
            return SubGoods(parcel)
        }

        override fun newArray(size: Int): Array<SubGoods?> {
            return arrayOfNulls(size)
        }
    }
}
