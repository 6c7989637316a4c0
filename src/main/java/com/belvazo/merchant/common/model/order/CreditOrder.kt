/*
 * Copies an order across an Android Parcel. writeToParcel writes each property in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order to rebuild the object. Nullable
 * Int and Long fields carry a 0/1 presence flag in front of them. BigDecimal amounts go through
 * Java serialization, and lists are written as a count followed by their elements. A field added,
 * removed or moved must change in both methods at the same position, or every later field is read
 * from the wrong bytes.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CreditOrder(
    val cacheKey: String?, val personCount: Int? /*就餐人数*/, val orderType: Int, val serviceAmount: BigDecimal,
    val remark: String?, val tablewareCount: Int? /*餐具份数*/, val goods: List<OrderGoodsBean>,
    val couponId: Long?, val userCouponId: Long?, val businessId: Long, val seatId: Long, val seatNo: String,
    val totalAmount: BigDecimal, val goodsCount: Int, val entered: Int?, val isPrint: Int, val isUser: Int,
    val takeFoodTime: String, val discountAmount: BigDecimal?, val userId: Long,
    val teaPositionAmount: BigDecimal?, val customerName: String, val source: Int, val orderIdentifier: String,
    val combosIdList: List<Int>, val pickupNum: String /*选餐口密码*/, val changeAmount: BigDecimal,
    val integratedMachineSubmit: Int, val goodsImg: String, val deductMethod: Int, val memberUserId: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CreditOrder> {

        override fun createFromParcel(parcel: Parcel): CreditOrder {
            // Kotlin evaluates these arguments left to right, so the reads run in constructor
            // order, which must match the write order in writeToParcel.
            return CreditOrder(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.run {
                    val goodsList = mutableListOf<OrderGoodsBean>()
                    // The count written from goods.size. Each OrderGoodsBean then reads its own
                    // fields from the same parcel, so its reader must consume exactly what its
                    // writeToParcel wrote.
                    val size = readInt()
                    (0 until size).forEach {
                        goodsList.add(OrderGoodsBean.CREATOR.createFromParcel(this))
                    }
                    goodsList
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.run {
                    val integerList = mutableListOf<Int>()
                    // A count of 0 yields an empty list, and no ints are read.
                    val size = readInt()
                    (0 until size).forEach {
                        integerList.add(readInt())
                    }
                    integerList
                },
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreditOrder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no special contents such as file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cacheKey)
        if (personCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(personCount)
        }
        dest.writeInt(orderType)
        dest.writeSerializable(serviceAmount)
        dest.writeString(remark)
        if (tablewareCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tablewareCount)
        }
        // The size goes before the items so the reader knows how many OrderGoodsBean entries to
        // rebuild.
        dest.writeInt(goods.size)
        for (item in goods) {
            // The same flags are passed to each item's own writer.
            item.writeToParcel(dest, flags)
        }
        if (couponId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(couponId)
        }
        if (userCouponId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userCouponId)
        }
        dest.writeLong(businessId)
        dest.writeLong(seatId)
        dest.writeString(seatNo)
        dest.writeSerializable(totalAmount)
        dest.writeInt(goodsCount)
        if (entered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entered)
        }
        dest.writeInt(isPrint)
        dest.writeInt(isUser)
        dest.writeString(takeFoodTime)
        // A null amount is written here as a serialized null and is paired with the nullable cast
        // on read.
        dest.writeSerializable(discountAmount)
        dest.writeLong(userId)
        dest.writeSerializable(teaPositionAmount)
        dest.writeString(customerName)
        dest.writeInt(source)
        dest.writeString(orderIdentifier)
        // The size goes before the ids so createFromParcel can stop after exactly that many ints.
        dest.writeInt(combosIdList.size)
        for (id in combosIdList) {
            dest.writeInt(id)
        }
        dest.writeString(pickupNum)
        dest.writeSerializable(changeAmount)
        dest.writeInt(integratedMachineSubmit)
        dest.writeString(goodsImg)
        dest.writeInt(deductMethod)
        // This is the last field written, so it must stay the last flag-and-value pair read in
        // createFromParcel.
        if (memberUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberUserId)
        }
    }
}
