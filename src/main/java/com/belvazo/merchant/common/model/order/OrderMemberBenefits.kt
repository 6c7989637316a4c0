/*
 * Holds one order's member benefits (member level, coupon, discount, freight flag) and carries
 * them across Android Parcels. writeToParcel and Creator.createFromParcel must handle fields in
 * the same order: each nullable Long or Int is preceded by an Int flag, 0 for null and 1 for
 * present, while strings and BigDecimal values are written directly and may be null.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 订单会员优惠
 */
data class OrderMemberBenefits(
    val orderId: Long? = null,//订单id
    val memberUserId: Long? = null,//用户id
    val memberNo: String? = null,//会员号
    val memberLevelNumber: Int? = null,//会员等级数
    val memberLevelId: Int? = null,//会员等级id
    val memberLevelName: String? = null,//会员等级名称
    val businessId: Long? = null,//商家id
    val memberCouponId: Long? = null,//会员优惠券id
    val memberCouponAmount: BigDecimal? = null,//会员优惠券金额
    val memberDiscount: BigDecimal? = null,//会员折扣
    val memberDiscountAmount: BigDecimal? = null,//会员折扣金额
    val isFreight: BigDecimal? = null,//是否免运费 0否 1是
    val exclusiveBusinessId: Int = -1
) : Parcelable {
    /**
     * True only when both the coupon id and its amount are set; either one alone counts as no
     * coupon.
     */
    fun hasCoupon(): Boolean = memberCouponId != null && memberCouponAmount != null
    /**
     * Same rule as hasCoupon, applied to the discount rate and its amount.
     */
    fun hasDiscount(): Boolean = memberDiscount != null && memberDiscountAmount != null

    /**
     * The field order here is the wire format; for example, orderId = 5 writes Int 1 then Long 5,
     * and a null orderId writes only Int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderId)
        }
        if (memberUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(memberUserId)
        }
        parcel.writeString(memberNo)
        if (memberLevelNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberLevelNumber)
        }
        if (memberLevelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberLevelId)
        }
        parcel.writeString(memberLevelName)
        if (businessId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(businessId)
        }
        if (memberCouponId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(memberCouponId)
        }
        // writeSerializable accepts null, so these BigDecimal fields need no presence flag.
        parcel.writeSerializable(memberCouponAmount)
        parcel.writeSerializable(memberDiscount)
        parcel.writeSerializable(memberDiscountAmount)
        parcel.writeSerializable(isFreight)
        // Written without a flag because it is non-null, with a default of -1.
        parcel.writeInt(exclusiveBusinessId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderMemberBenefits> {
        /**
         * Kotlin evaluates the arguments in order, so each readInt flag is consumed right before
         * the value it guards; reordering the constructor parameters would misread the stream.
         */
        override fun createFromParcel(parcel: Parcel): OrderMemberBenefits {
            return OrderMemberBenefits(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderMemberBenefits?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMemberBenefits> = Creator()
    }

}
