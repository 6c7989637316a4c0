/*
 * Holds one ad configuration (display time, skip rule, version and ad list) and moves it between
 * Android components as a Parcel. writeToParcel and the Parcel constructor use the same field
 * order, and the list is written as a count followed by each AdvertiseBean in turn.
 */
package com.belvazo.merchant.common.model.store

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告数据
 */
data class Advertise(
    /*显示周期，单位：秒*/
    val displayDuration: Int,
    /*0 可以跳过，其他表示无法跳过*/
    val jumpOut: Int,
    /*广告版本号*/
    val adVersion: Int,
    /*广告列表*/
    val respList: MutableList<AdvertiseBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<AdvertiseBean>().apply {
            // Reads the count that writeToParcel wrote, then that many beans; a count of 0 gives
            // an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(AdvertiseBean.createFromParcel(parcel))
            }
        }
    )

    /**
     * Converts seconds to milliseconds as a Long, so 5 gives 5000 without Int overflow.
     */
    fun millDisplayDuration() = displayDuration * 1000L

    fun advertiseNameList() = respList.map { it.advertiseName }

    /**
     * Only 0 allows skipping; any other value, such as 1, hides the skip option.
     */
    fun showSkipTv() = jumpOut == 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayDuration)
        parcel.writeInt(jumpOut)
        parcel.writeInt(adVersion)
        parcel.writeInt(respList.size)
        respList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Advertise> {
            override fun createFromParcel(parcel: Parcel): Advertise {
                return Advertise(parcel)
            }

            override fun newArray(size: Int): Array<Advertise?> {
                return arrayOfNulls(size)
            }
        }
    }


}
