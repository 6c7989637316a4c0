/*
 * Groups up to four Address levels, any of which may be null, and moves them through a Parcel by
 * nesting each Address's own encoding. Each slot is written as a 0 or 1 flag, followed by the
 * Address fields only when the flag is 1. The reader checks the flags in the same province, city,
 * count, street order.
 */
package com.belvazo.merchant.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class SelectAddressBean(
    var province: Address?,
    var city: Address?,
    var count: Address?,
    var street: Address?
) : Parcelable {
    /**
     * A flag of 0 gives null without reading further. Any nonzero flag makes Address.CREATOR read
     * the Address fields that follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            Address.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            Address.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            Address.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            Address.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * For example, a set province with the rest null writes 1 and the province's fields, then 0,
     * 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        province?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        city?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        count?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        street?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectAddressBean> {
        override fun createFromParcel(parcel: Parcel): SelectAddressBean {
            return SelectAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<SelectAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
