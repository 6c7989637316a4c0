/*
 * Bundles six optional daily-report sections into one Parcelable: finish, online pay, dine-in,
 * takeout, takeaway and offline pay. Each section is written as an int flag, 0 for null and 1 for
 * present, followed by that section's own parcel data when it is present. The Parcel constructor
 * reads the flags and sections back in the same fixed order. writeToParcel and the constructor
 * must therefore change together, because a reordering on one side would make a section be read as
 * another section's type.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable

data class DailyReport(
    //完成详情
    val dailyReportFinishVO: DailyReportFinishVO? = null,
    //线上支付详情
    val dailyReportOnlinePayVO: DailyReportOnlinePayVO? = null,
    //堂食
    val dailyReportDineTypeVO: DailyReportDineTypeVO? = null,
    //外卖
    val dailyReportTakeoutTypeVO: DailyReportTakeoutTypeVO? = null,
    //自取
    val dailyReportTakewayTypeVO: DailyReportTakeawayTypeVO? = null,
    //线下支付类型
    val dailyReportOfflinePayVO: DailyReportOfflineVO? = null,
) : Parcelable {
    /**
     * Each readInt consumes a presence flag; 0 yields null without reading further, and any other
     * value hands the parcel to that section's CREATOR, which reads on from the current position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DailyReportFinishVO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DailyReportOnlinePayVO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DailyReportDineTypeVO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DailyReportTakeoutTypeVO.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else DailyReportTakeawayTypeVO.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else DailyReportOfflineVO.CREATOR.createFromParcel(parcel),
    ) {
    }

    /**
     * The flags value is passed unchanged to each present section's own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dailyReportFinishVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyReportFinishVO.writeToParcel(parcel, flags)
        }
        if (dailyReportOnlinePayVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyReportOnlinePayVO.writeToParcel(parcel, flags)
        }
        if (dailyReportDineTypeVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyReportDineTypeVO.writeToParcel(parcel, flags)
        }
        if (dailyReportTakeoutTypeVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyReportTakeoutTypeVO.writeToParcel(parcel, flags)
        }
        if (dailyReportTakewayTypeVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyReportTakewayTypeVO.writeToParcel(parcel, flags)
        }
        if (dailyReportOfflinePayVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyReportOfflinePayVO.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field Android looks up when unparceling;
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<DailyReport> {
        override fun createFromParcel(parcel: Parcel): DailyReport {
            return DailyReport(parcel)
        }

        override fun newArray(size: Int): Array<DailyReport?> {
            return arrayOfNulls(size)
        }
    }


}
