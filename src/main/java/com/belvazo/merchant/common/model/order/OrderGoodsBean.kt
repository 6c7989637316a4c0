/*
 * Holds one goods line of an order and carries it between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * change together. Each nullable list, and combosGoodsType, is preceded by a 0/1 presence flag.
 * Each present list is then written as its size followed by its elements. CREATOR hands incoming
 * parcels to the Parcel constructor.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderGoodsBean(
    var count: Int,
    val goodsId: Long,
    val goodsType: Int,
    /**
     * 套餐id
     * */
    val goodsIdList: List<Long>? = null,
    /**
     *单品类型下为null.
     * */
    val goodsList: List<ComboGoods>?,
    /**
     * 单品信息必须包含
     * */
    val ruleIdList: List<Long>?,
    /**
     * 商品单价
     * */
    val price: BigDecimal,
    val combosId: Int = -1,
    /**
     * 指定套餐折扣价
     * */
    val originPrice: BigDecimal?, var combosGoodsType: Int? = null,
    /**
     * 是否使用会员享受
     * */
    val isMemberGoods:Int = 0
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field, because a mismatch shifts every later read.
     * Example: goodsIdList [5, 7] is read as flag 1, size 2, then 5 and 7. Flag 0 yields null and
     * reads nothing more for that list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            mutableListOf<Long>().apply {
                repeat(count) { add(parcel.readLong()) }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            mutableListOf<ComboGoods>().apply {
                repeat(count) {
                    // ComboGoods entries are read by its own CREATOR from the same stream that its
                    // writeToParcel fills in writeToParcel below, so both formats stay coupled.
                    add(ComboGoods.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            mutableListOf<Long>().apply {
                repeat(count) { add(parcel.readLong()) }
            }
        },
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) {
            // combosGoodsType has its own presence flag, so a null and a stored value are told
            // apart on read.
            null
        } else {
            parcel.readInt()
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeLong(goodsId)
        parcel.writeInt(goodsType)
        // A null list writes only flag 0; otherwise flag 1, the size, then each element, which is
        // the layout the constructor expects.
        if (goodsIdList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsIdList.size)
            goodsIdList.forEach { parcel.writeLong(it) }
        }
        if (goodsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            goodsList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (ruleIdList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ruleIdList.size)
            ruleIdList.forEach { parcel.writeLong(it) }
        }
        // BigDecimal values go through Java serialization; originPrice may be null here and is
        // cast back to BigDecimal? when read.
        parcel.writeSerializable(price)
        parcel.writeInt(combosId)
        parcel.writeSerializable(originPrice)
        // combosGoodsType is a mutable property, which cannot be smart cast, so the !! below
        // relies on this null check.
        if (combosGoodsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(combosGoodsType!!)
        }
        parcel.writeInt(isMemberGoods)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderGoodsBean> {
            override fun createFromParcel(parcel: Parcel): OrderGoodsBean {
                return OrderGoodsBean(parcel)
            }

            override fun newArray(size: Int): Array<OrderGoodsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
