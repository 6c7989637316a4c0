/*
 * Carries one day's online payment figures as a set of BigDecimal amounts and Int order counts,
 * and makes them Parcelable so they can travel between Android components. writeToParcel writes
 * every property in one fixed order and the Parcel constructor reads them back in that same order,
 * so the two lists must change together. A mismatch would shift every later value or fail the cast
 * to BigDecimal.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

/**
 * Holds 23 non-null properties: each amount is a BigDecimal and each count is an Int.
 */
data class DailyReportOnlinePayVO(
    val wechatTotalPrice: BigDecimal,
    val wechatTotalOrder: Int,
    val aliTotalPrice: BigDecimal,
    val aliTotalOrder: Int,
    val aliHkTotalPrice: BigDecimal,
    val aliHkTotalOrder: Int,
    val payMeTotalPrice: BigDecimal,
    val payMeTotalOrder: Int,
    val creditCardTotalPrice: BigDecimal,
    val creditCardotalOrder: Int,
    val unionTotalPrice: BigDecimal,
    val unionTotalOrder: Int,
    val realPrice: BigDecimal,
    val refundTotalOrder: Int,
    val refundTotalPrice: BigDecimal,
    val collectMoneyWxlPrice: BigDecimal,
    val collectMoneyWxOrder: Int,
    val collectMoneyZfbPrice: BigDecimal,
    val collectMoneyZfbOrder: Int,
    val collectMoneyYsfPrice: BigDecimal,
    val collectMoneyYsfOrder: Int,
    val memberMoneyPrice: BigDecimal,
    val memberMoneyOrder: Int
): Parcelable{
    /**
     * Rebuilds an instance by reading values strictly in the order that writeToParcel wrote them;
     * each BigDecimal goes through Java serialization rather than a primitive write.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(wechatTotalPrice)
        parcel.writeInt(wechatTotalOrder)
        parcel.writeSerializable(aliTotalPrice)
        parcel.writeInt(aliTotalOrder)
        parcel.writeSerializable(aliHkTotalPrice)
        parcel.writeInt(aliHkTotalOrder)
        parcel.writeSerializable(payMeTotalPrice)
        parcel.writeInt(payMeTotalOrder)
        parcel.writeSerializable(creditCardTotalPrice)
        parcel.writeInt(creditCardotalOrder)
        parcel.writeSerializable(unionTotalPrice)
        parcel.writeInt(unionTotalOrder)
        // Here the amount/count alternation breaks: realPrice has no count, the refund count comes
        // before its amount, and refundTotalPrice and collectMoneyWxlPrice are two serializables
        // in a row. The constructor mirrors this sequence exactly.
        parcel.writeSerializable(realPrice)
        parcel.writeInt(refundTotalOrder)
        parcel.writeSerializable(refundTotalPrice)
        parcel.writeSerializable(collectMoneyWxlPrice)
        parcel.writeInt(collectMoneyWxOrder)
        parcel.writeSerializable(collectMoneyZfbPrice)
        parcel.writeInt(collectMoneyZfbOrder)
        parcel.writeSerializable(collectMoneyYsfPrice)
        parcel.writeInt(collectMoneyYsfOrder)
        parcel.writeSerializable(memberMoneyPrice)
        parcel.writeInt(memberMoneyOrder)
    }

    /**
     * Returns 0 because the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes it the static field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<DailyReportOnlinePayVO> {
        override fun createFromParcel(parcel: Parcel): DailyReportOnlinePayVO {
            return DailyReportOnlinePayVO(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<DailyReportOnlinePayVO?> {
            return arrayOfNulls(size)
        }
    }
}
