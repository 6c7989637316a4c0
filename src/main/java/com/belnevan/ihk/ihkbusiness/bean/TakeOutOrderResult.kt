/*
 * Holds one takeout order and moves it between Android components through hand-written Parcelable
 * code. The secondary constructor reads values in exactly the order writeToParcel writes them, so
 * any field added, removed or reordered must change in both places. The goods list is written as a
 * count followed by each item. The nullable sendDeliveryOrderTime is written as a 0/1 marker
 * followed by the value. Two derived Boolean flags and deliveryTimeFormat turn integer codes into
 * what the UI shows.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.order.R
import com.belnevan.mercer.core.tool.HH_MM_1
import java.math.BigDecimal
import java.util.Date

/**
 * Only deliveryType, orderType and isPrint are var and can change after creation; data-class
 * equals, hashCode and copy cover every constructor parameter, including those three.
 */
data class TakeOutOrderResult(
    val contactUserName: String,
    val deliveryTimeType: Int,
    var deliveryType: Int,
    val detailId: Int,
    val distance: BigDecimal?,
    val goodsCount: Int,
    val goodsTotalPrice: String,
    val goodsType: Int,
    val goodsVO: List<GoodsVO>,
    val id: Long,
    val isKeep: Int,
    val latitude: String,
    val longitude: String,
    val orderCount: Int,
    val orderStatus: Int,
    val orderTime: Long,
    val partnerName: String,
    val partnerPhone: String?,
    val phoneNum: String,
    val predictedAcceptTime: Long,
    val tothestoreTimestamp: Long,
    val completeTimestamp: Long,
    var orderType: Int,
    val takeoutType: Int,
    val serialNo: String,
    val takeMealNo: String,
    val takeFoodTime: String,
    val userAddress: String,
    val mealDeliveryTime: String?,
    val firstOrder: Int,
    var isPrint: Int,
    val takeoutStatus: Int,
    val userDistanceBusiness: Int,
    val deliveryDistanceBusiness: Int,
    val deliveryDistance: Int,
    val payTime: Long,
    val changeToMerchantFlag: Int,
    val riderName: String,
    val riderPhone: String,
    val sendDeliveryOrderTime: Long?
) : Parcelable {
    /**
     * True only when firstOrder is exactly 1; 0, 2 or any other value gives false.
     */
    val isFirstOrder
            : Boolean
        get() = firstOrder == 1

    /**
     * Same rule as isFirstOrder: only a changeToMerchantFlag of exactly 1 counts.
     */
    val isChangeBusiness
            : Boolean
        get() = changeToMerchantFlag == 1

    /**
     * A deliveryTimeType of 0 shows only the immediate-delivery text; every other value shows the
     * scheduled text followed by a formatted time from mealDeliveryTime.
     */
    fun deliveryTimeFormat(textView: TextView) {
        if (deliveryTimeType == 0) {
            SpanUtils.with(textView)
                .append(
                    string(
                        R.string.lijisongda
                    )
                )
                .create()
        } else {
            SpanUtils.with(textView)
                .append(string(R.string.yuyue))
                .append(HH_MM_1.format(Date(mealDeliveryTime?.toLong() ?: 0L)))
                .append(
                    string(
                        R.string.order_delivery
                    )
                )
                .create()
        }
    }

    /**
     * All three conditions must hold, e.g. (2, 0, 2) gives true but (2, 1, 2) gives false;
     * deliveryType is var, so the result can change after construction.
     */
    fun isShowDeliveryTypeTips(): Boolean {
        return deliveryTimeType == 2 && deliveryType == 0 && takeoutStatus == 2
    }

    /**
     * Each `!!` throws NullPointerException if the matching string was written as null; distance
     * comes back through readSerializable and may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<GoodsVO>().apply {
            repeat(parcel.readInt()) {
                add(GoodsVO.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Write order is the contract with the parcel constructor; flags are passed on unchanged to
     * each GoodsVO.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactUserName)
        parcel.writeInt(deliveryTimeType)
        parcel.writeInt(deliveryType)
        parcel.writeInt(detailId)
        // Written as Serializable so a null distance survives the round trip.
        parcel.writeSerializable(distance)
        parcel.writeInt(goodsCount)
        parcel.writeString(goodsTotalPrice)
        parcel.writeInt(goodsType)
        parcel.writeInt(goodsVO.size)
        goodsVO.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
        parcel.writeInt(isKeep)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeInt(orderCount)
        parcel.writeInt(orderStatus)
        parcel.writeLong(orderTime)
        parcel.writeString(partnerName)
        // partnerPhone and mealDeliveryTime may be null; the constructor reads them without `!!`
        // for that reason.
        parcel.writeString(partnerPhone)
        parcel.writeString(phoneNum)
        parcel.writeLong(predictedAcceptTime)
        parcel.writeLong(tothestoreTimestamp)
        parcel.writeLong(completeTimestamp)
        parcel.writeInt(orderType)
        parcel.writeInt(takeoutType)
        parcel.writeString(serialNo)
        parcel.writeString(takeMealNo)
        parcel.writeString(takeFoodTime)
        parcel.writeString(userAddress)
        parcel.writeString(mealDeliveryTime)
        parcel.writeInt(firstOrder)
        parcel.writeInt(isPrint)
        parcel.writeInt(takeoutStatus)
        parcel.writeInt(userDistanceBusiness)
        parcel.writeInt(deliveryDistanceBusiness)
        parcel.writeInt(deliveryDistance)
        parcel.writeLong(payTime)
        parcel.writeInt(changeToMerchantFlag)
        parcel.writeString(riderName)
        parcel.writeString(riderPhone)
        // The 0/1 marker tells the reader whether a long follows; without it a null could not be
        // told apart from a stored value.
        if (sendDeliveryOrderTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sendDeliveryOrderTime!!)
        }
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TakeOutOrderResult> {
        override fun createFromParcel(parcel: Parcel): TakeOutOrderResult {
            return TakeOutOrderResult(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<TakeOutOrderResult?> {
            return arrayOfNulls(size)
        }
    }
}
