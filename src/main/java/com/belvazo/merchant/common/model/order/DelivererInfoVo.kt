/*
 * Carries a deliverer's details across Android components by flattening them into a Parcel and
 * rebuilding them from it. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. The nullable numbers go through writeValue and readValue so that null
 * survives, and the flag uses a plain int.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

/**
 * 配送员信息；changeToMerchantFlag 为 1 表示已转为商家自配送
 */
data class DelivererInfoVo(
    val delivererName: String?,
    val delivererPhone: String?,
    val distanceMerchant: Int?,
    val distanceUser: Int?,
    val deliveredTime: Long?,
    val cancelDate: Long?,
    val changeToMerchantFlag: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(delivererName)
        parcel.writeString(delivererPhone)
        parcel.writeValue(distanceMerchant)
        parcel.writeValue(distanceUser)
        parcel.writeValue(deliveredTime)
        parcel.writeValue(cancelDate)
        // Written last, because the constructor's final readInt expects the flag at this position.
        parcel.writeInt(changeToMerchantFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks for this companion, named CREATOR, to rebuild single
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<DelivererInfoVo> {
        override fun createFromParcel(parcel: Parcel): DelivererInfoVo {
            return DelivererInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<DelivererInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
