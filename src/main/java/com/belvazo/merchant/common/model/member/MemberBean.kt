/*
 * Carries a member level number, its name, an optional image and a selection flag, packed into a
 * Parcel in the same order the Parcel constructor unpacks them.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.support.Selected

data class MemberBean(
    /** 会员等级*/
    val memberLevel: Int,
    val memberName: String, //会员等级名称
    val img: String? = null,
    override var selected: Boolean = false
) : Parcelable, Selected {
    /**
     * memberName is forced non-null with !!, while img may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memberLevel)
        parcel.writeString(memberName)
        parcel.writeString(img)
        // selected is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberBean> {
        override fun createFromParcel(parcel: Parcel): MemberBean {
            return MemberBean(parcel)
        }

        override fun newArray(size: Int): Array<MemberBean?> {
            return arrayOfNulls(size)
        }
    }
}
