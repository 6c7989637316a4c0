/*
 * Holds one order's details (amounts, line items, grouped counts, delivery and combo data) and
 * moves them across a Parcel. The secondary constructor reads values by position in the same order
 * that writeToParcel writes them, so any field added, removed or reordered must change in both
 * places. Nullable Int and Long fields are written as a 0/1 presence flag followed by the value
 * only when present. Nullable BigDecimal and String values are passed straight to
 * writeSerializable/writeString. Lists are written as a count followed by their items.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

/**
 *  订单详情
 */
data class DetailVO(
        val amountType: Int,
        val couponAmount: BigDecimal,
        val id: Long,
        val list: MutableList<OrderListItem>,
        val orderId: Int,
        val orderNo: String,
        val orderStatus: Int,
        val realAmount: BigDecimal,
        val remark: String,
        val serviceAmount: BigDecimal,
        val tablewareCount: Int,
        val takeMealNo: String,
        val totalAmount: BigDecimal,
        val orderTime: Long,
        val orderType: Int,
        val countOrderInfo: MutableList<CommodityGroupItem>?,
        val deliveryType: Int,
        val makeUpAmount: BigDecimal?,
        val mealDeliveryTime: String?,
        val takeoutType: Int,
        val customerName: String = "",
        val combosId: Long?,
        val combosGoodsType: Int?,
        val goodsOriginalPrice: BigDecimal?,
        val discountRange: BigDecimal?
) : Parcelable {
    /**
     * Each argument consumes the next value from the parcel, so argument order here mirrors
     * writeToParcel exactly. A mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readLong(),
            MutableList(parcel.readInt()) { parcelableCreator<OrderListItem>().createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readLong(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CommodityGroupItem.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amountType)
        parcel.writeSerializable(couponAmount)
        parcel.writeLong(id)
        // items are written back to back after the count, without per-item markers
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(orderId)
        parcel.writeString(orderNo)
        parcel.writeInt(orderStatus)
        parcel.writeSerializable(realAmount)
        parcel.writeString(remark)
        parcel.writeSerializable(serviceAmount)
        parcel.writeInt(tablewareCount)
        parcel.writeString(takeMealNo)
        parcel.writeSerializable(totalAmount)
        parcel.writeLong(orderTime)
        parcel.writeInt(orderType)
        // The reader first reads this flag and reads a size only when the flag is nonzero. For
        // example, two groups are written as 1, 2, then two items, while null is written as a
        // single 0.
        if (countOrderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countOrderInfo.size)
            countOrderInfo.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(deliveryType)
        // makeUpAmount, goodsOriginalPrice and discountRange may be null. They are written without
        // a flag, and the reader casts the result of readSerializable to BigDecimal?.
        parcel.writeSerializable(makeUpAmount)
        parcel.writeString(mealDeliveryTime)
        parcel.writeInt(takeoutType)
        parcel.writeString(customerName)
        // A Long of 5 is written as 1 then 5L, while null is written as 0 alone. The reader checks
        // the flag before calling readLong.
        if (combosId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(combosId)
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
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android looks up when
     * unparcelling DetailVO.
     */
    companion object CREATOR : Parcelable.Creator<DetailVO> {
        override fun createFromParcel(parcel: Parcel): DetailVO {
            return DetailVO(parcel)
        }

        override fun newArray(size: Int): Array<DetailVO?> {
            return arrayOfNulls(size)
        }
    }
}
