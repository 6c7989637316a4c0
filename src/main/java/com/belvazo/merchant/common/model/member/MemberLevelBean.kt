/*
 * Wraps a total and a nullable list of MemberRecord items for parcelling. The list is encoded as a
 * presence flag, then a count, then each record's own parcel form.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class MemberLevelBean(
    val total: Int = 0,
    val records: MutableList<MemberRecord>? = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<MemberRecord>().apply {
            for(i in 0 until parcel.readInt()){
                add(MemberRecord.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // A null list writes only the 0 flag, so total 5 with null records becomes the ints 5 and
        // 0.
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            records.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberLevelBean> {
        override fun createFromParcel(parcel: Parcel): MemberLevelBean {
            return MemberLevelBean(parcel)
        }

        override fun newArray(size: Int): Array<MemberLevelBean?> {
            return arrayOfNulls(size)
        }
    }


}
