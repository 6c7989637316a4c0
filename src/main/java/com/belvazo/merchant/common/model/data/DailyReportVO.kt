/*
 * Carries a daily report with its start and end times, business id and print number between
 * Android components as a Parcelable. writeToParcel writes the nested report first, then two longs
 * and two strings, and createFromParcel reads them back in that exact order, so both must change
 * together.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable

data class DailyReportVO(
    val foodDailyReportVO: DailyReport,
    val startTime: Long,
    val endTime: Long,
    val businessId: String,
    val printNo: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DailyReportVO> {
        override fun createFromParcel(parcel: Parcel): DailyReportVO {
            return DailyReportVO(
                DailyReport.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DailyReportVO?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        foodDailyReportVO.writeToParcel(parcel, flags)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(businessId)
        parcel.writeString(printNo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
