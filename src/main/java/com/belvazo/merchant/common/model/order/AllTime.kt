/*
 * A Parcelable marker with no fields that writes one placeholder int and rebuilds a fresh instance
 * when read.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

class AllTime() :Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1);
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<AllTime> {
        override fun createFromParcel(parcel: Parcel): AllTime {
            // The int is read and discarded so the parcel position stays matched to what
            // writeToParcel wrote.
            parcel.readInt();
            return AllTime()
        }

        override fun newArray(size: Int): Array<AllTime?> {
            return arrayOfNulls(size)
        }
    }

}
