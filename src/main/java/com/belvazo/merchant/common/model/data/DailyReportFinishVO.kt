/*
 * Holds one daily report's summary figures and lets Android pass them between components through a
 * Parcel. Each amount is a BigDecimal, and most are paired with an Int order count. writeToParcel
 * flattens the fields in a fixed sequence. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence, so the two lists must always be
 * changed together. Only the last two amounts may be null.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * As a data class it gets equals, hashCode, copy and toString over every constructor field.
 * BigDecimal equality also compares scale, so reports holding 1.0 and 1.00 for the same field are
 * not equal.
 */
data class DailyReportFinishVO (
    val totalPrice: BigDecimal,
    val payRateTotalPrice: BigDecimal,
    val payRateTotalOrder: Int,
    val deliveryServiceTotalPrice: BigDecimal,
    val deliveryServiceTotalOrder: Int,
    val platServiceTotalPrice: BigDecimal,
    val platServiceTotalOrder: Int,
    val platSubsidyTotalPrice: BigDecimal,
    val platSubsidyTotalOrder: Int,
    val realPrice: BigDecimal,
    val refundTotalPrice: BigDecimal,
    val refundTotalOrder: Int,
    val userPlatServiceTotalPrice: BigDecimal,
    val userPlatServiceTotalOrder: Int,
    val goodsTotalPrice: BigDecimal,
    val goodsTotalOrder: Int,
    val serviceTotalPrice: BigDecimal,
    val serviceTotalOrder: Int,
    val teaTotalPrice: BigDecimal,
    val teaTotalOrder: Int,
    val baleTotalPrice: BigDecimal,
    val baleTotalOrder: Int,
    val deliveryTotalPrice: BigDecimal,
    val deliveryTotalOrder: Int,
    val couponTotalPrice: BigDecimal,
    val couponTotalOrder: Int,
    val discountTotalPrice: BigDecimal,
    val discountTotalOrder: Int,
    val reduceTotalPrice: BigDecimal,
    val reduceTotalOrder: Int,
    val wipeOffTotalOrder: Int,
    val wipeOffTotalPrice: BigDecimal,
    val userTotalPrice: BigDecimal,
    val userTotalOrder: Int,
    val minDiffTotalOrder: Int,
    val minDiffTotalPrice: BigDecimal,
    val adminMinDiffTotalOrder: Int,
    val adminMinDiffTotalPrice: BigDecimal,
    val adminDeliveryTotalPrice: BigDecimal,
    val adminDeliveryTotalOrder: Int,
    //平台配送费
    val latformDistributionFeeOrder: Int,
    val latformDistributionFeePrice: BigDecimal?,
    //平台配送费退款
    val latformDistributionFeeRefundOrder: Int,
    val vallatformDistributionFeeRefundPrice: BigDecimal?

): Parcelable{
        // Reads values in exactly the order writeToParcel wrote them. Parcel data carries no field
        // names, so swapping two reads of the same kind silently puts values into the wrong
        // fields, and mixing an Int read with a serializable read misreads the rest of the stream.
        // Non-null fields use a plain cast, which holds because writeToParcel never writes null
        // for them. The last two fields use a nullable cast, so a null written there comes back as
        // null.
        constructor(parcel: Parcel) : this(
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
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?


    ) {

    }

    // Each BigDecimal goes through Java serialization, which keeps its exact unscaled value and
    // scale, so 12.50 comes back as 12.50 rather than 12.5. The flags argument is not consulted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(totalPrice)
        parcel.writeSerializable(payRateTotalPrice)
        parcel.writeInt(payRateTotalOrder)
        parcel.writeSerializable(deliveryServiceTotalPrice)
        parcel.writeInt(deliveryServiceTotalOrder)
        parcel.writeSerializable(platServiceTotalPrice)
        parcel.writeInt(platServiceTotalOrder)
        parcel.writeSerializable(platSubsidyTotalPrice)
        parcel.writeInt(platSubsidyTotalOrder)
        parcel.writeSerializable(realPrice)
        parcel.writeSerializable(refundTotalPrice)
        parcel.writeInt(refundTotalOrder)
        parcel.writeSerializable(userPlatServiceTotalPrice)
        parcel.writeInt(userPlatServiceTotalOrder)
        parcel.writeSerializable(goodsTotalPrice)
        parcel.writeInt( goodsTotalOrder)
        parcel.writeSerializable(serviceTotalPrice)
        parcel.writeInt(serviceTotalOrder)
        parcel.writeSerializable(teaTotalPrice)
        parcel.writeInt(teaTotalOrder)
        parcel.writeSerializable(baleTotalPrice)
        parcel.writeInt(baleTotalOrder)
        parcel.writeSerializable(deliveryTotalPrice )
        parcel.writeInt(deliveryTotalOrder)
        parcel.writeSerializable(couponTotalPrice)
        parcel.writeInt(couponTotalOrder)
        parcel.writeSerializable(discountTotalPrice)
        parcel.writeInt(discountTotalOrder)
        parcel.writeSerializable(reduceTotalPrice)
        parcel.writeInt( reduceTotalOrder)
        // From here several pairs are written count first and then amount, unlike the
        // amount-then-count pairs above. The constructor mirrors this, so keep both orders
        // identical when adding or moving fields.
        parcel.writeInt(wipeOffTotalOrder)
        parcel.writeSerializable(wipeOffTotalPrice)
        parcel.writeSerializable(userTotalPrice)
        parcel.writeInt(userTotalOrder)
        parcel.writeInt( minDiffTotalOrder)
        parcel.writeSerializable(minDiffTotalPrice)
        parcel.writeInt(adminMinDiffTotalOrder)
        parcel.writeSerializable(adminMinDiffTotalPrice)
        parcel.writeSerializable(adminDeliveryTotalPrice)
        parcel.writeInt(adminDeliveryTotalOrder)
        parcel.writeInt( latformDistributionFeeOrder)
        // May be null. writeSerializable records the null, and readSerializable returns it, which
        // the nullable cast in the constructor accepts.
        parcel.writeSerializable(latformDistributionFeePrice)
        parcel.writeInt(latformDistributionFeeRefundOrder)
        parcel.writeSerializable(vallatformDistributionFeeRefundPrice)

    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0;
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class. That is
    // where the Android framework looks for the factory when unparcelling.
    companion object CREATOR : Parcelable.Creator<DailyReportFinishVO> {
        override fun createFromParcel(parcel: Parcel): DailyReportFinishVO {
            return DailyReportFinishVO(parcel)
        }

        /**
         * Supplies a typed array of the requested length, filled with nulls, for the framework to
         * populate when it unparcels arrays of reports.
         */
        override fun newArray(size: Int): Array<DailyReportFinishVO?> {
            return arrayOfNulls(size)
        }
    }

}
