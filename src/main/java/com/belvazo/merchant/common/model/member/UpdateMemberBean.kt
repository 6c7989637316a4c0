/*
 * Carries a list of user ids across Android components as a Parcelable, written as a count
 * followed by that many longs.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

data class UpdateMemberBean(val userIds:MutableList<Long>):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading size tells createFromParcel how many longs follow.
        parcel.writeInt(userIds.size)
        userIds.forEach {
            parcel.writeLong(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateMemberBean> {
        override fun createFromParcel(parcel: Parcel): UpdateMemberBean {
            val size = parcel.readInt()
            // Reads exactly size longs, in written order, into a new mutable list.
            val ids = MutableList(size) {parcel.readLong() }
            return UpdateMemberBean(ids)
        }

        override fun newArray(size: Int): Array<UpdateMemberBean?> {
            return arrayOfNulls(size)
        }
    }

}
