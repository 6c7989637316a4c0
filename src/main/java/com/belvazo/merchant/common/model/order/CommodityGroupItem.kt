/*
 * Carries one order line item, with its rules, combo sub-goods, nested order items, combo ids and
 * prices, between Android components as a Parcel. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back
 * in the same sequence. Any added or reordered field must change both sides together. Nullable
 * lists and ints are prefixed with a 0/1 presence flag, and BigDecimals travel as Serializable
 * values.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class CommodityGroupItem(
    val count: Int,
    val goodsCount: Int,
    val goodsId: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: BigDecimal,
    val goodsType: Int,
    val id: Int,
    val orderDetailId: Int,
    val orderId: Int,
    val ruleList: List<RueItem>?,
    val goodsList: List<SubGoodsItem>?, //套餐组
    val typeId: Int,
    val totalPrice: BigDecimal?,
    val updateStatus: Int,
    val list: List<OrderListItem>?,
    val combosId: Int?,//套餐id
    val combosGoodsType: Int?,//商品类型
    val goodsOriginalPrice: BigDecimal,
    val discountRange : BigDecimal
) : Parcelable {
    // Nullable lists and ints are stored as a presence flag followed by the data.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RueItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SubGoodsItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<OrderListItem>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal
    ) {
    }

    /**
     * For example, a ruleList of two items writes 1, 2, then each item's own fields. A null
     * ruleList writes only 0, so the reader returns null without reading a size. An empty list
     * writes 1, 0 and reads back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(goodsCount)
        parcel.writeInt(goodsId)
        parcel.writeString(goodsImg)
        parcel.writeString(goodsName)
        // The reader casts readSerializable to a non-null BigDecimal, so this slot and the last
        // two prices must hold values.
        parcel.writeSerializable(goodsPrice)
        parcel.writeInt(goodsType)
        parcel.writeInt(id)
        parcel.writeInt(orderDetailId)
        parcel.writeInt(orderId)
        if (ruleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ruleList.size)
            // Each RueItem's layout must match what RueItem.CREATOR.createFromParcel reads, or
            // every later field shifts.
            ruleList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (goodsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            goodsList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(typeId)
        // totalPrice may be null: writeSerializable accepts null, and the reader casts the result
        // to BigDecimal?.
        parcel.writeSerializable(totalPrice)
        parcel.writeInt(updateStatus)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // The reader rebuilds these items with parcelableCreator, which looks up
            // OrderListItem's CREATOR.
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        if (combosId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // combosId is smart-cast to Int inside this else branch because the data class
            // property is a val.
            parcel.writeInt(combosId)
        }
        if (combosGoodsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(combosGoodsType)
        }
        parcel.writeSerializable(goodsOriginalPrice)
        parcel.writeSerializable(discountRange)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<CommodityGroupItem> {
        override fun createFromParcel(parcel: Parcel): CommodityGroupItem {
            return CommodityGroupItem(parcel)
        }

        override fun newArray(size: Int): Array<CommodityGroupItem?> {
            return arrayOfNulls(size)
        }
    }


}
