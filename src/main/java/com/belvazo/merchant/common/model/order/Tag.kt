/*
 * Holds one order line's goods data and passes it between Android components as a Parcelable,
 * while transformTag builds one from an OrderListItem. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Each nullable list or number is preceded by a 1 or
 * 0 presence flag, and each list also by its size. isMember and isCombos turn raw int and long
 * fields into booleans.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

data class Tag(val goodsId: Long,
               val goodsType: Int,
               val orderDetailId: Long,
               val orderGoodsId: Long,
               val orderId: Long,
               val ruleList: MutableList<RueItem>?,
               val goodsList: MutableList<SubGoodsItem>?,
               val count: Int,
               val goodsPrice: BigDecimal,
               val updateType: Int? = null,
               val updateIds: MutableList<Long>? = null,
               val combosId: Long? = null,
               val combosGoodsType: Int? = null,
               val discountRange: BigDecimal? = null,
               val isMemberGoods: Int
              ) : Parcelable {

    /**
     * True only when isMemberGoods is exactly 1; 0, 2 or any other value counts as not a member
     * item.
     */
    fun isMember() = isMemberGoods == 1

    /**
     * Needs combosId non-null and at least 0, and combosGoodsType non-null and exactly 1. For
     * example, combosId 0 with type 1 gives true, while combosId -1, or a null type, gives false.
     */
    fun isCombos() = combosId?.let { it > -1 } == true && combosGoodsType?.let { it == 1 } == true

    /**
     * Reading must mirror writeToParcel field for field. One reordered or skipped read shifts
     * every later value. For lists, the presence flag is read first, then the size once as the
     * loop bound.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else mutableListOf<RueItem>().apply { for (idx in 0 until parcel.readInt()) this.add(RueItem.CREATOR.createFromParcel(parcel)) },
            if (parcel.readInt() == 0) null else mutableListOf<SubGoodsItem>().apply { for (idx in 0 until parcel.readInt()) this.add(SubGoodsItem.CREATOR.createFromParcel(parcel)) },
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<Long>().apply { for (idx in 0 until parcel.readInt()) parcel.readLong().let { this.add(it) } },
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(goodsId)
        parcel.writeInt(goodsType)
        parcel.writeLong(orderDetailId)
        parcel.writeLong(orderGoodsId)
        parcel.writeLong(orderId)
        // A present list writes 1, then its size, then each item through the item's own
        // writeToParcel. Null writes a single 0. An empty list writes 1 and 0, so it comes back
        // empty rather than null.
        ruleList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (idx in it) {
                idx.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
        goodsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (idx in it) {
                idx.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeInt(count)
        parcel.writeSerializable(goodsPrice)
        updateType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }
        updateIds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (idx in it) {
                parcel.writeLong(idx)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
        combosId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }
        combosGoodsType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }
        // discountRange goes through writeSerializable with no presence flag, because a null
        // written this way is read back as null; goodsPrice above is non-null and is cast without
        // a null check.
        parcel.writeSerializable(discountRange)
        parcel.writeInt(isMemberGoods)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild Tag instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Builds a [Tag] from an order list item; the item's id becomes the order goods id.
 */
fun transformTag(item: OrderListItem): Tag = Tag(item.goodsId,
        item.goodsType,
        item.orderDetailId.toLong(),
        item.id,
        item.orderId.toLong(),
        item.ruleList?.toMutableList(),
        item.goodsList?.toMutableList(),
        item.goodsCount,
        item.goodsPrice,
        combosId = item.combosId,
        combosGoodsType = item.combosGoodsType,
        discountRange = item.discountRange,
        isMemberGoods = item.isMemberGoods)
