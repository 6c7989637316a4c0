/*
 * Carries twelve order figures, mostly BigDecimal amounts plus a few int counts and states,
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel walk the
 * fields in constructor order. Since no value is tagged, a reordered or missing step in either
 * method shifts every later read. Nullable BigDecimals rely on writeSerializable accepting null,
 * whereas nullable Ints need the explicit presence flag.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 这里是会员信息
 *
 * @property couponAmount    优惠券优惠总金额
 * @property balance    余额支付的余额
 * @property totalServiceAmount    总的“服务费”
 * @property isPrint    是否需要打印
 * @property nowAmount  当前金额
 * @property discountAmount  折扣金额
 * @property personCount 餐位人数
 * @property tablewareCount  餐具数量
 * @property memberDiscountAmount  会员折扣金额
 */
data class MemberData(
        val couponAmount: BigDecimal,
        val balance: BigDecimal,
        val totalServiceAmount: BigDecimal,
        val isPrint: Int,
        val nowAmount: BigDecimal,
        val discountAmount: BigDecimal?,
        val teaTotalAmount: BigDecimal?,
        val personCount: Int,
        val receivedAmount: BigDecimal?,
        val tablewareCount: Int?,
        val reliefState: Int?,
        val memberDiscountAmount: BigDecimal?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberData> {
        override fun createFromParcel(parcel: Parcel): MemberData {
            // Non-null amounts are cast with as BigDecimal, so a null read for them throws, while
            // the nullable ones use as BigDecimal? and pass null through.
            return MemberData(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<MemberData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(couponAmount)
        parcel.writeSerializable(balance)
        parcel.writeSerializable(totalServiceAmount)
        parcel.writeInt(isPrint)
        parcel.writeSerializable(nowAmount)
        parcel.writeSerializable(discountAmount)
        parcel.writeSerializable(teaTotalAmount)
        parcel.writeInt(personCount)
        parcel.writeSerializable(receivedAmount)
        // nullable values are written with a 0/1 presence flag first
        if (tablewareCount == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, tablewareCount 4 writes 1 then 4, and the reader sees 1 and reads 4;
            // null writes only 0, and the reader returns null without reading another int.
            parcel.writeInt(tablewareCount)
        }
        if (reliefState == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reliefState)
        }
        // Must stay last to match the final read in createFromParcel.
        parcel.writeSerializable(memberDiscountAmount)

    }
}
