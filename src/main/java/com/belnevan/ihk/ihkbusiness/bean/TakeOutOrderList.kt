/*
 * Bundles a business's info with its takeout orders so both can travel in one Parcel. The business
 * info is written first, with no null marker, then the order count and each order. The Parcel
 * constructor reads them back in that same order, and CREATOR delegates to it.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

//外卖订单列表
data class TakeOutOrderList(
    val businessInfo: BusinessInfo,
    val orderTakeOutList: List<TakeOutOrderResult>
) : Parcelable {
    /**
     * Orders are rebuilt with TakeOutOrderResult's own CREATOR, and a count of 0 yields an empty
     * list.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<BusinessInfo>().createFromParcel(parcel),
        List(parcel.readInt()) { TakeOutOrderResult.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        businessInfo.writeToParcel(parcel, flags)
        // size followed by the bare items, without null markers
        parcel.writeInt(orderTakeOutList.size)
        for (item in orderTakeOutList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TakeOutOrderList> {
        override fun createFromParcel(parcel: Parcel): TakeOutOrderList {
            return TakeOutOrderList(parcel)
        }

        override fun newArray(size: Int): Array<TakeOutOrderList?> {
            return arrayOfNulls(size)
        }
    }
}
