/*
 * Holds the home-screen advertising settings and ad list, parceled between Android components.
 * popupDay turns the popupTime code into a day count, which isShow adds to the last popup time
 * before comparing the result with the current clock. Parceling writes six ints, then the list
 * size, then each AdvertiseBean, and the creator reads them back in that exact order.
 */
package com.belvazo.merchant.common.model.store

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils

import java.util.Calendar
import java.util.Date

data class HomeAdvertise(
    /** 最大轮播数 */
    val maxCarouselNumber: Int,
    /** 轮播时间 单位秒 */
    val rotationInterval: Int,
    /** 弹窗日期 */
    val dayPopup: Int,
    /** 弹窗频次 */
    val popupSettings: Int,
    /** 弹窗时间 */
    val popupTime: Int,
    /**广告版本号**/
    val adVersion: Int,
    /** 广告列表 */
    val respList: List<AdvertiseBean>
) : Parcelable {

    /**
     * 拿到广告名称列表
     */
    fun advertiseNameList(): List<String> = respList.map { it.advertiseName }


    /**
     * 拿到卡片轮播时间（毫秒）
     */
    fun millDisplayDuration(): Long = rotationInterval * 1000L

    /**
     * 拿到弹窗时间间隔，转换为多少天
     */
    fun popupDay(): Int {
        // Maps the popupTime code to days: 1 gives 7, 2 gives 3, 10 and 30 keep their value, and
        // any other code, including 0, falls back to 1 day.
        return when (popupTime) {
            1 -> 7
            2 -> 3
            10 -> 10
            30 -> 30
            else -> 1
        }
    }

    /**
     * 判断是否需要弹出
     * @param oldAdvertiseDate 上次弹窗时间
     */
    fun isShow(oldAdvertiseDate: String): Boolean {
        val popupDay = popupDay()
        val date = TimeUtils.string2Date(oldAdvertiseDate, "yyyy-MM-dd HH:mm:ss")
        // 获取什么时候可以再次弹出广告
        val calendar = Calendar.getInstance()
        calendar.time = date
        // A 30-day result advances one calendar month instead, so the wait follows the month's
        // length rather than a fixed 30 days.
        if (popupDay == 30) {
            calendar.add(Calendar.MONTH, 1)
        } else {
            calendar.add(Calendar.DAY_OF_YEAR, popupDay)
        }
        // The check is strictly after: with popupTime 2, the popup is due again only once more
        // than three days have passed since the last one.
        return Date().after(calendar.time)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxCarouselNumber)
        parcel.writeInt(rotationInterval)
        parcel.writeInt(dayPopup)
        parcel.writeInt(popupSettings)
        parcel.writeInt(popupTime)
        parcel.writeInt(adVersion)
        parcel.writeInt(respList.size)
        respList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeAdvertise> {
        override fun createFromParcel(parcel: Parcel): HomeAdvertise {
            val maxCarouselNumber = parcel.readInt()
            val rotationInterval = parcel.readInt()
            val dayPopup = parcel.readInt()
            val popupSettings = parcel.readInt()
            val popupTime = parcel.readInt()
            val adVersion = parcel.readInt()
            // The size written before the list tells how many beans to read.
            val size = parcel.readInt()
            val respList = mutableListOf<AdvertiseBean>()
            repeat(size) {
                respList+=AdvertiseBean.createFromParcel(parcel)
            }
            return HomeAdvertise(
                maxCarouselNumber, rotationInterval,
                dayPopup, popupSettings,
                popupTime, adVersion,
                respList
            )
        }

        override fun newArray(size: Int): Array<HomeAdvertise?> {
            return arrayOfNulls(size)
        }
    }
}
