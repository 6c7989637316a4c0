/*
 * Carries the display, price, status and type fields of one goods item, and makes the item
 * Parcelable. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, so any change to one must be made in the other. The three prices go through Java
 * serialization as BigDecimal. The nullable isShow is stored as a presence flag followed by its
 * value.
 */
package com.belnevan.ihk.goods.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class GoodsSimpleRecord(
    val goodsImg: String,
    val goodsName: String,
    val goodsOtherPrice: BigDecimal,
    val goodsPrice: BigDecimal,
    val goodsType: Int,
    /**
     * 商品是否有关联商品
     * 1有关联商品，0没有
     */
    val haveLinke: Int,
    val id: Long,
    val isTakeaway: Int,
    val isShow: Int?,
    /**
     * 是否推荐，0是没有，1是有
     */
    val recommend: Int,
    val sellStatus: Int,
    val takeawayPrice: BigDecimal,
    val typeId: Long,
    val typeName: String,
    val tname: String,
    val upStatus: Int
) : Parcelable {
    /**
     * The !! calls and BigDecimal casts throw if a string or price slot in the parcel holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt().let {
            // A flag of 0 means isShow was null and no value follows. Any other flag, such as the
            // 1 the writer uses, means the next int is isShow.
            if (it == 0) null
            else parcel.readInt()
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsImg)
        parcel.writeString(goodsName)
        parcel.writeSerializable(goodsOtherPrice)
        parcel.writeSerializable(goodsPrice)
        parcel.writeInt(goodsType)
        parcel.writeInt(haveLinke)
        parcel.writeLong(id)
        parcel.writeInt(isTakeaway)
        // Presence flag first, then the value when present
        if (isShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShow)
        }
        parcel.writeInt(recommend)
        parcel.writeInt(sellStatus)
        parcel.writeSerializable(takeawayPrice)
        parcel.writeLong(typeId)
        parcel.writeString(typeName)
        parcel.writeString(tname)
        parcel.writeInt(upStatus)
    }

    /**
     * The parcel holds no file descriptors, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable machinery looks for a static field named CREATOR, which this named companion
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<GoodsSimpleRecord> {
        override fun createFromParcel(parcel: Parcel): GoodsSimpleRecord {
            return GoodsSimpleRecord(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSimpleRecord?> {
            return arrayOfNulls(size)
        }
    }
}
