/*
 * Holds one day's takeout report totals, with money amounts as BigDecimal and order counts as Int,
 * and makes them Parcelable so an instance can pass through an Android Parcel. writeToParcel
 * writes the 28 fields one after another with no tags, and CREATOR.createFromParcel reads them
 * back by position in that same sequence. Any change to a field, or to its position, has to be
 * made in the constructor, the writer and the reader together.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * The constructor's parameter order is the order the reader passes values back, so it fixes the
 * parcel layout.
 */
data class DailyReportTakeoutTypeVO(
    //统计平台用户扣点
    val totalPrice: BigDecimal,
    //统计商户扣点
    val payRateTotalPrice: BigDecimal,
    //商家收款笔数
    val payRateTotalOrder: Int,
    //外卖配送费（平台用户）统计金额
    val deliveryServiceTotalPrice: BigDecimal,
    //外卖配送费（平台用户）统计笔数
    val deliveryServiceTotalOrder: Int,
    //平台服务费（商家）统计金额
    val platServiceTotalPrice: BigDecimal,
    //平台服务费（商家）统计笔数
    val platServiceTotalOrder: Int,
    //平台补贴（商家）统计金额
    val platSubsidyTotalPrice: BigDecimal,
    //平台补贴（商家）统计笔数
    val platSubsidyTotalOrder: Int,
    //商户实收统计金额
    val realPrice: BigDecimal,
    //退款统计金额
    val refundTotalPrice: BigDecimal,
    //退款统计笔数
    val refundTotalOrder: Int,
    //平台服务费（用户）统计金额
    val userPlatServiceTotalPrice: BigDecimal,
    //平台服务费（用户）统计笔数
    val userPlatServiceTotalOrder: Int,
    //外卖订单数量
    val orderTotalCount: Int,
    //外卖订单总金额
    val orderTotalMoney: BigDecimal,
    //捆绑销售统计笔数
    val baleTotalOrder: Int,
    //捆绑销售统计金额
    val baleTotalPrice: BigDecimal,
    //优惠券统计笔数
    val couponTotalOrder: Int,
    //优惠券统计金额
    val couponTotalPrice: BigDecimal,
    //折扣统计笔数
    val discountTotalOrder: Int,
    //折扣统计金额
    val discountTotalPrice: BigDecimal,
    //满减统计笔数
    val reduceTotalOrder: Int,
    //满减统计金额
    val reduceTotalPrice: BigDecimal,
    //抹零统计笔数
    val wipeOffTotalOrder: Int,
    //抹零统计金额
    val wipeOffTotalPrice: BigDecimal,
    //外卖配送费（商户）统计金额
    val deliveryTotalPrice: BigDecimal,
    //外卖配送费（商户）统计笔数
    val deliveryTotalOrder: Int
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object; all fields are
     * BigDecimal or Int.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. Writes 15 BigDecimal and 13 Int values, alternating in the sequence
     * createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Amounts go through writeSerializable so the scale is kept exactly: 12.50 comes back as
        // 12.50, not as a rounded double.
        parcel.writeSerializable(totalPrice)
        parcel.writeSerializable(payRateTotalPrice)
        parcel.writeInt(payRateTotalOrder)
        parcel.writeSerializable(deliveryServiceTotalPrice)
        parcel.writeInt(deliveryServiceTotalOrder)
        parcel.writeSerializable(platServiceTotalPrice)
        parcel.writeInt(platServiceTotalOrder)
        parcel.writeSerializable(platSubsidyTotalPrice)
        parcel.writeInt(platSubsidyTotalOrder)
        // realPrice and refundTotalPrice are two amounts in a row with no count between them, and
        // the reader mirrors this.
        parcel.writeSerializable(realPrice)
        parcel.writeSerializable(refundTotalPrice)
        parcel.writeInt(refundTotalOrder)
        parcel.writeSerializable(userPlatServiceTotalPrice)
        parcel.writeInt(userPlatServiceTotalOrder)
        // Here the count comes before its amount (orderTotalCount, then orderTotalMoney), and the
        // next four pairs follow the same count-first order.
        parcel.writeInt(orderTotalCount)
        parcel.writeSerializable(orderTotalMoney)
        parcel.writeInt(baleTotalOrder)
        parcel.writeSerializable(baleTotalPrice)
        parcel.writeInt(couponTotalOrder)
        parcel.writeSerializable(couponTotalPrice)
        parcel.writeInt(discountTotalOrder)
        parcel.writeSerializable(discountTotalPrice)
        parcel.writeInt(reduceTotalOrder)
        parcel.writeSerializable(reduceTotalPrice)
        parcel.writeInt(wipeOffTotalOrder)
        parcel.writeSerializable(wipeOffTotalPrice)
        // The last pair switches back to amount first, then count.
        parcel.writeSerializable(deliveryTotalPrice)
        parcel.writeInt(deliveryTotalOrder)
    }

    /**
     * Android finds the unparcelling factory through a static CREATOR field, and naming the
     * companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<DailyReportTakeoutTypeVO> {
        override fun createFromParcel(parcel: Parcel): DailyReportTakeoutTypeVO {
            // Reads in exactly the write order. If the two orders drift apart, a cast to
            // BigDecimal receives the wrong type or null and throws, or Int fields silently take
            // wrong values.
            return DailyReportTakeoutTypeVO(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt()
            )
        }

        /**
         * Array slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<DailyReportTakeoutTypeVO?> {
            return arrayOfNulls<DailyReportTakeoutTypeVO>(size)
        }
    }
}
