/*
 * One ad entry with its image address, jump type and target, sort order and an optional loaded
 * Bitmap, flattened to a Parcel so that Advertise can nest it in its list. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.belvazo.merchant.common.model.store

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class AdvertiseBean(
    /*广告名字*/
    val advertiseName: String,
    /*图片地址*/
    val merchantImg: String,
    /*0-九宫格首页 1-活动页*/
    var jumpType: Int,
    /*跳转ID   跳转类型为 1 时，存放活动的ID 跳转类型为 0 时，存放首页九宫格功能的ID*/
    var jumpTarget: String,
    /*排序*/
    val sort: Int,
    //图片
    var bitmap: Bitmap? = null
) : Parcelable {

    /**
     * Each !! throws if that string was written as null, while a null bitmap comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(AdvertiseBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advertiseName)
        parcel.writeString(merchantImg)
        parcel.writeInt(jumpType)
        parcel.writeString(jumpTarget)
        parcel.writeInt(sort)
        parcel.writeParcelable(bitmap, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AdvertiseBean> {
        override fun createFromParcel(parcel: Parcel): AdvertiseBean {
            return AdvertiseBean(parcel)
        }

        override fun newArray(size: Int): Array<AdvertiseBean?> {
            return arrayOfNulls(size)
        }
    }

}
