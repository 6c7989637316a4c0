/*
 * Holds one page of TagNumberRecords together with totalPage and total, and flattens it into an
 * Android Parcel. The parcel holds the two ints, then the list size, then each record through
 * TagNumberRecords' own parcel code in list order.
 */
package com.belvazo.merchant.common.model.light

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述:取牌号码
 */
data class TagNumberListBean(
    val totalPage: Int,
    val total: Int,
    val records: List<TagNumberRecords>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        // the size is followed by the records, each written without a null marker
        parcel.readInt().let { size ->
            ArrayList<TagNumberRecords>(size).apply {
                repeat(size) { add(TagNumberRecords.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPage)
        parcel.writeInt(total)
        // The list is non-null, so unlike LightOrder no null flag comes before the size, and an
        // empty list writes just a size of 0.
        parcel.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagNumberListBean> {
        override fun createFromParcel(parcel: Parcel): TagNumberListBean {
            return TagNumberListBean(parcel)
        }

        override fun newArray(size: Int): Array<TagNumberListBean?> {
            return arrayOfNulls(size)
        }
    }
}
