/*
 * Describes a combination type with audit fields and an optional list of goods, and parcels it for
 * Android. Fields are written and read in declaration order; the nullable goods list is framed by
 * a presence flag and, when present, an item count, with each item parcelled by Goods itself.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable

data class CombinationBean(
    val createBy: String,
    val createTime: String,
    val delFlag: Int,

    val goodsCombinations: List<Goods>?,
    val id: Long,
    val typeId: Int,
    val typeName: String,
    val updateBy: String,
    val updateTime: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CombinationBean> {
        override fun createFromParcel(parcel: Parcel): CombinationBean {
            return CombinationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                // a leading 0 marks a null list, otherwise the size and the items follow
                if (parcel.readInt() != 0) {
                    mutableListOf<Goods>().apply {
                        // The count drives how many Goods are read: flag 1 and count 2 reads two
                        // items, while an empty list gives flag 1 and count 0 and comes back empty
                        // rather than null.
                        repeat(parcel.readInt()) {
                            add(Goods.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CombinationBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeInt(delFlag)
        goodsCombinations?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeLong(id)
        parcel.writeInt(typeId)
        parcel.writeString(typeName)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
