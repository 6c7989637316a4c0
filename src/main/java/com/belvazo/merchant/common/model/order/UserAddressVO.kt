/*
 * Carries a customer's delivery address and contact details between Android components as a
 * Parcelable, and formats them for display through userInfoAddress. The parcel constructor reads
 * the nine fields in the same order writeToParcel writes them. contactUserName, phoneNum,
 * longitude and latitude are non-null, so the constructor asserts them with !!, and a null read at
 * any of those positions throws.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.ext.subLastLength

data class UserAddressVO(

        val addr: String?,
        val locatingAddress: String?,
        val contactUserName: String,
        val globalCode: String?,
        val phoneNum: String,
        val sex: Int,
        val distanceBusiness: Int,
        val longitude: String,
        val latitude: String
) : Parcelable {

    /**
     * For "12345678" the last line ends in 5678; a shorter phoneNum is shown whole. A sex of 0
     * shows 先生 and any other value shows 女士. A null locatingAddress prints as the text "null".
     */
    fun userInfoAddress() = "$locatingAddress\n$contactUserName(${if (sex == 0) "先生" else "女士"})\n手机尾号:${phoneNum.subLastLength(4)}"

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // addr, locatingAddress and globalCode may be null; writeString accepts null and
        // readString returns it unchanged, so no presence flag is needed.
        parcel.writeString(addr)
        parcel.writeString(locatingAddress)
        parcel.writeString(contactUserName)
        parcel.writeString(globalCode)
        parcel.writeString(phoneNum)
        parcel.writeInt(sex)
        parcel.writeInt(distanceBusiness)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAddressVO> {
        override fun createFromParcel(parcel: Parcel): UserAddressVO {
            return UserAddressVO(parcel)
        }

        override fun newArray(size: Int): Array<UserAddressVO?> {
            return arrayOfNulls(size)
        }
    }
}
