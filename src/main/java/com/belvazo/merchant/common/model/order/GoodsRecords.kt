/*
 * Holds one goods entry and passes it between Android components as a Parcelable. writeToParcel
 * flattens the nine properties in constructor order, and Creator.createFromParcel reads them back
 * in exactly that order. The two must change together, or every later field is read from the wrong
 * bytes. Prices travel as Serializable BigDecimals, subjects as a string list, nullable numbers
 * behind a presence flag, and the member flag as an int.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 这里是商品信息
 *
 * @property name 菜品名称
 * @property price 售价
 * @property num 数量
 * @property subjects 做法
 * @property combosId 默认 -1L 套餐id
 * @property combosGoodsType 默认 null
 * @property goodsOriginalPrice 原价
 * @property discountRange  折扣力度
 */
data class GoodsRecords(
        val name: String,
        val price: BigDecimal,
        var num: Int,
        val subjects: List<String>? = null,
        val combosId: Long? = -1L,
        val combosGoodsType: Int? = null,
        val goodsOriginalPrice: BigDecimal? = null,
        val discountRange: BigDecimal? = null,
        val isMemberGoods: Boolean
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsRecords> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoodsRecords> {
        /**
         * Forces name non-null with !!, so a parcel whose name string is null throws here.
         */
        override fun createFromParcel(parcel: Parcel): GoodsRecords {
            return GoodsRecords(
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GoodsRecords?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(price)
        parcel.writeInt(num)
        parcel.writeStringList(subjects)
        // nullable values are written with a 0/1 presence flag first
        if (combosId == null){
            parcel.writeInt(0)
        } else {
            // The default combosId of -1L is not null, so it is written as flag 1 followed by -1
            // and read back as -1L; only an explicit null comes back as null.
            parcel.writeInt(1)
            parcel.writeLong(combosId)
        }
        if (combosGoodsType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(combosGoodsType)
        }
        parcel.writeSerializable(goodsOriginalPrice)
        parcel.writeSerializable(discountRange)
        parcel.writeInt(if (isMemberGoods) 1 else 0)

    }


}
