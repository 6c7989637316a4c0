/*
 * Pairs two string resource ids, a title and a description, and makes them Parcelable by writing
 * and reading them as two ints.
 */
package com.belnevan.ihk.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class DataCoreDesc(
    @StringRes val title: Int,
    @StringRes val desc: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title and then desc; Creator reads them back in this same order, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(desc)
    }

    class Creator : Parcelable.Creator<DataCoreDesc> {
        override fun createFromParcel(parcel: Parcel): DataCoreDesc {
            return DataCoreDesc(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DataCoreDesc?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCoreDesc> = Creator()
    }

}
