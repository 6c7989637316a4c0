/*
 * Holds the dine-in seat fee and the takeout packing fee, each with its own type code. It is
 * Parcelable so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel move the four ints in one fixed order.
 */
package com.belnevan.ihk.order.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 餐位费 外卖打包费设置
 * **/
data class StoreServiceCharge(
    val canteenCharge: Int,
    var canteenType: Int,
    val takeoutCharge: Int,
    val takeoutType: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order used in createFromParcel, or the
     * values land in the wrong fields with no error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(canteenCharge)
        dest.writeInt(canteenType)
        dest.writeInt(takeoutCharge)
        dest.writeInt(takeoutType)
    }

    class Creator : Parcelable.Creator<StoreServiceCharge> {
        override fun createFromParcel(source: Parcel): StoreServiceCharge {
            return StoreServiceCharge(
                source.readInt(), source.readInt(), source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<StoreServiceCharge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreServiceCharge> = Creator()
    }

}
