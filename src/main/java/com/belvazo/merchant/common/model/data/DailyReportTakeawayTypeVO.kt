/*
 * Holds one day's takeaway report totals, with money amounts as BigDecimal and order counts as
 * Int, and lets the object cross Android Parcel boundaries. writeToParcel writes all 34 fields in
 * constructor order, using writeSerializable for amounts and writeInt for counts.
 * Creator.createFromParcel reads them back by position in that same sequence and passes them
 * straight to the primary constructor. No field names are stored, so the write order, the read
 * order and the constructor parameter order must change together.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 外卖交易sumVo
 */
data class DailyReportTakeawayTypeVO(
    val totalPrice: BigDecimal,               //应收金额
    val payRateTotalPrice: BigDecimal,        //平台抽成金额
    val payRateTotalOrder: Int,                //平台抽成单数
    val deliveryServiceTotalPrice: BigDecimal,//配送服务费
    val deliveryServiceTotalOrder: Int,       //配送服务费单数
    val platServiceTotalPrice: BigDecimal,    //收平台服务费
    val platServiceTotalOrder: Int,           //收平台服务费单数
    val platSubsidyTotalPrice: BigDecimal,    //收平台补贴
    val platSubsidyTotalOrder: Int,           //收平台补贴单数
    val realPrice: BigDecimal,                //实收总金额
    val refundTotalPrice: BigDecimal,         //退单总金额
    val refundTotalOrder: Int,                //退单总单数
    val userPlatServiceTotalPrice: BigDecimal,//用户支付平台服务费
    val userPlatServiceTotalOrder: Int,        //用户支付平台服务费单数
    val orderTotalCount: Int,                  //外卖总单数
    val orderTotalMoney: BigDecimal,          //外卖总收入
    val baleTotalOrder: Int,                  //外卖打包费总数
    val baleTotalPrice: BigDecimal,                          //外卖打包费总额
    val minDiffTotalOrder: Int,                              //外卖起送差异
    val minDiffTotalPrice: BigDecimal,                       //外卖起送差异金额
    val adminMinDiffTotalOrder: Int,                         //平台补贴外卖起送差异单量
    val adminMinDiffTotalPrice: BigDecimal,                  //平台补贴外卖起送差异金额
    val adminDeliveryTotalOrder: Int,                        //平台补贴配送费单量
    val adminDeliveryTotalPrice: BigDecimal,                 //平台补贴配送费金额
    val deliveryTotalOrder: Int,                             //外卖配送费单量
    val deliveryTotalPrice: BigDecimal,                      //外卖配送费金额
    val userTotalPrice: BigDecimal,                          //用户支付外卖金额
    val userTotalOrder: Int,                                 //用户支付外卖单量
    val couponTotalOrder: Int,                               //外卖优惠信息单数
    val couponTotalPrice: BigDecimal,                        //外卖优惠信息金额
    val latformDistributionFeeOrder: Int,                         //平台代收配送费单数
    val latformDistributionFeePrice: BigDecimal,                         //平台代收配送费金额
    val latformDistributionFeeRefundOrder: Int,                         //平台代收配送费单数（含退款）
    val latformDistributionFeeRefundPrice: BigDecimal                         //平台代收配送费金额（含退款）
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyReportTakeawayTypeVO> = Creator()
    }

    class Creator : Parcelable.Creator<DailyReportTakeawayTypeVO> {
        override fun createFromParcel(parcel: Parcel): DailyReportTakeawayTypeVO {
            // Arguments are positional, so each read must match the type written at that slot. For
            // example, the third value is readInt because writeToParcel writes totalPrice,
            // payRateTotalPrice and then payRateTotalOrder. A misaligned read shifts every later
            // field, and a BigDecimal cast throws if the slot holds another object.
            return DailyReportTakeawayTypeVO(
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
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<DailyReportTakeawayTypeVO?> {
            // Returns an array of the requested length filled with nulls; the framework fills it,
            // and a size of 0 gives an empty array.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    // flags is not used; every field is written unconditionally.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Java serialization keeps BigDecimal's scale, so 12.50 comes back as 12.50, not 12.5.
            // This matters because data-class equals uses BigDecimal.equals, which treats 12.50
            // and 12.5 as different.
            writeSerializable(totalPrice)
            writeSerializable(payRateTotalPrice)
            writeInt(payRateTotalOrder)
            writeSerializable(deliveryServiceTotalPrice)
            writeInt(deliveryServiceTotalOrder)
            writeSerializable(platServiceTotalPrice)
            writeInt(platServiceTotalOrder)
            writeSerializable(platSubsidyTotalPrice)
            writeInt(platSubsidyTotalOrder)
            writeSerializable(realPrice)
            writeSerializable(refundTotalPrice)
            writeInt(refundTotalOrder)
            writeSerializable(userPlatServiceTotalPrice)
            writeInt(userPlatServiceTotalOrder)
            // Here the count comes before its amount, unlike the earlier amount-then-count pairs;
            // the reader mirrors this with readInt then readSerializable.
            writeInt(orderTotalCount)
            writeSerializable(orderTotalMoney)
            writeInt(baleTotalOrder)
            writeSerializable(baleTotalPrice)
            writeInt(minDiffTotalOrder)
            writeSerializable(minDiffTotalPrice)
            writeInt(adminMinDiffTotalOrder)
            writeSerializable(adminMinDiffTotalPrice)
            writeInt(adminDeliveryTotalOrder)
            writeSerializable(adminDeliveryTotalPrice)
            writeInt(deliveryTotalOrder)
            writeSerializable(deliveryTotalPrice)
            // userTotalPrice precedes userTotalOrder, but the next pair, couponTotalOrder and
            // couponTotalPrice, puts the count first, so each pair's order must be copied exactly.
            writeSerializable(userTotalPrice)
            writeInt(userTotalOrder)
            writeInt(couponTotalOrder)
            writeSerializable(couponTotalPrice)
            writeInt(latformDistributionFeeOrder)
            writeSerializable(latformDistributionFeePrice)
            writeInt(latformDistributionFeeRefundOrder)
            // This last write matches the final readSerializable in createFromParcel; any field
            // added to the class must be appended to both sequences at the same position.
            writeSerializable(latformDistributionFeeRefundPrice)

        }

    }
}
