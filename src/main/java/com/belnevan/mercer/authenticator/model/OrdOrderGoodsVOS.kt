/*
 * Carries a goods entry's id, audit strings, delete flag, image, name and integer price through
 * Android Parcels. writeToParcel writes the nine fields in declaration order. createFromParcel
 * reads them back in that same order, so the two lists must change together.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcel
import android.os.Parcelable

data class OrdOrderGoodsVOS(
    val id: Long,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: Int,
    val updateBy: String,
    val updateTime: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeInt(delFlag)
        parcel.writeString(goodsImg)
        parcel.writeString(goodsName)
        parcel.writeInt(goodsPrice)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrdOrderGoodsVOS> {
        override fun createFromParcel(parcel: Parcel): OrdOrderGoodsVOS {
            // Every string read uses !!, so a null string read from the parcel throws a
            // NullPointerException instead of building the object.
            return OrdOrderGoodsVOS(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<OrdOrderGoodsVOS?> {
            return arrayOfNulls(size)
        }
    }
}
