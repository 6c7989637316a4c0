/*
 * Holds one day's offline takings for each payment method, each as an amount and an order count,
 * plus totals for net received, refunds, collected money, member balance and charge-to-account,
 * and lets Android pass them between components through a Parcel. writeToParcel flattens the 21
 * fields in constructor order. The nested Creator, exposed as the static CREATOR field, reads them
 * back in that same order and passes them to the constructor. Any field that is added or moved
 * must be changed in the constructor, writeToParcel and createFromParcel together.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Amounts are non-null BigDecimal values and are carried as Serializable objects, so their scale
 * survives the round trip: 12.50 comes back as 12.50.
 */
data class DailyReportOfflineVO(
        //现金
        val cashTotalPrice: BigDecimal,
        val cashTotalOrder: Int,
        //微信
        val wechatTotalPrice: BigDecimal,
        val wechatTotalOrder: Int,
        //支付宝
        val aliTotalPrice: BigDecimal,
        val aliTotalOrder: Int,
        //八达通
        val octopusTotalPrice: BigDecimal,
        val octopusTotalOrder: Int,
        //银行卡
        val bankCardTotalPrice: BigDecimal,
        val bankCardTotalOrder: Int,
        //其他支付
        val otherTotalPrice: BigDecimal,
        val otherTotalOrder: Int,
        //线下收款实收金额
        val realPrice: BigDecimal,
        //线下退款
        val refundTotalOrder: Int,
        val refundTotalPrice: BigDecimal,
        //收款金额
        val collectMoneyPrice: BigDecimal,
        val collectMoneyOrder: Int,
        //会员余额收款
        val memberMoneyPrice: BigDecimal,
        val memberMoneyOrder: Int,
        val chargeToAnAccountPrice: BigDecimal,
        val chargeToAnAccountOrder: Int
    ) : Parcelable {

        /**
         * Each amount is written as a Serializable and each count as a plain int. After realPrice,
         * refundTotalOrder is written before refundTotalPrice, so the refund pair is
         * count-then-amount, unlike the other pairs.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(cashTotalPrice)
        out.writeInt(cashTotalOrder)
        out.writeSerializable(wechatTotalPrice)
        out.writeInt(wechatTotalOrder)
        out.writeSerializable(aliTotalPrice)
        out.writeInt(aliTotalOrder)
        out.writeSerializable(octopusTotalPrice)
        out.writeInt(octopusTotalOrder)
        out.writeSerializable(bankCardTotalPrice)
        out.writeInt(bankCardTotalOrder)
        out.writeSerializable(otherTotalPrice)
        out.writeInt(otherTotalOrder)
        out.writeSerializable(realPrice)
        out.writeInt(refundTotalOrder)
        out.writeSerializable(refundTotalPrice)
        out.writeSerializable(collectMoneyPrice)
        out.writeInt(collectMoneyOrder)
        out.writeSerializable(memberMoneyPrice)
        out.writeInt(memberMoneyOrder)
        out.writeSerializable(chargeToAnAccountPrice)
        out.writeInt(chargeToAnAccountOrder)
    }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
        return 0
    }

        /**
         * Reads must follow the write sequence exactly. Otherwise a readSerializable lands on an
         * int slot, or the cast to BigDecimal throws ClassCastException.
         */
        class Creator : Parcelable.Creator<DailyReportOfflineVO> {
        /**
         * Arguments are positional and map one to one onto the constructor, so the 14th value
         * read, an int, becomes refundTotalOrder and the 15th becomes refundTotalPrice.
         */
        override fun createFromParcel(parcel: Parcel): DailyReportOfflineVO {
            return DailyReportOfflineVO(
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
                    parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size; for size 3 that is three nulls.
         */
        override fun newArray(size: Int): Array<DailyReportOfflineVO?> {
            return arrayOfNulls(size)
        }
    }

        companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyReportOfflineVO> = Creator()
    }

    }
