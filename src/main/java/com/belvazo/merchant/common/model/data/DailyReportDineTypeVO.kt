/*
 * Holds one set of daily-report totals, with money as BigDecimal and counts as Int, and flattens
 * them into an Android Parcel and back. writeToParcel writes all 28 values one after another;
 * Creator.createFromParcel reads them in the same sequence and passes them by position to the
 * constructor. The companion's CREATOR is how the framework rebuilds instances. The write order,
 * the read order and the constructor parameter order must therefore stay in lockstep, or values
 * land in the wrong fields.
 */
package com.belvazo.merchant.common.model.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 日结报表中堂食和外卖的数据统计
 *
 * @property totalPrice 总收入
 * @property payRateTotalPrice 支付手续费收入
 * @property payRateTotalOrder 支付手续费笔数
 * @property deliveryServiceTotalPrice 配送费收入
 * @property deliveryServiceTotalOrder 配送费笔数
 * @property platServiceTotalPrice 平台服务费收入
 * @property platServiceTotalOrder 平台服务费笔数
 * @property platSubsidyTotalPrice 平台补贴收入
 * @property platSubsidyTotalOrder 平台补贴笔数
 * @property realPrice 实收入账
 * @property refundTotalPrice 退款金额
 * @property refundTotalOrder 退款笔数
 * @property userPlatServiceTotalPrice 用户平台服务费
 * @property userPlatServiceTotalOrder 用户平台服务费笔数
 * @property orderTotalCount 订单数
 * @property orderTotalMoney 总金额
 * @property serviceTotalOrder 服务费笔数
 * @property serviceTotalPrice 服务费
 * @property teaTotalOrder 台位费笔数
 * @property teaTotalPrice 台位费
 * @property couponTotalOrder 总使用优惠券笔数
 * @property couponTotalPrice 总使用优惠券金额
 * @property discountTotalOrder 总使用折扣笔数
 * @property discountTotalPrice 总使用折扣金额
 * @property reduceTotalOrder 总使用减免笔数
 * @property reduceTotalPrice 总使用减免金额
 * @property wipeOffTotalOrder 总使用抹零笔数
 * @property wipeOffTotalPrice 总使用抹零金额
 *
 */
data class DailyReportDineTypeVO(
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
        val orderTotalCount: Int,
        val orderTotalMoney: BigDecimal,
        val serviceTotalOrder: Int,
        val serviceTotalPrice: BigDecimal,
        val teaTotalOrder: Int,
        val teaTotalPrice: BigDecimal,
        val couponTotalOrder: Int,
        val couponTotalPrice: BigDecimal,
        val discountTotalOrder: Int,
        val discountTotalPrice: BigDecimal,
        val reduceTotalOrder: Int,
        val reduceTotalPrice: BigDecimal,
        val wipeOffTotalOrder: Int,
        val wipeOffTotalPrice: BigDecimal
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class itself, which is where Android's
         * Parcelable lookup expects to find it; without it the value sits only on the Companion
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DailyReportDineTypeVO> = Creator()
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors; only Serializable
     * and int values are written below.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used; every value is written unconditionally, so the parcel layout
     * is fixed at 28 entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // A BigDecimal written as Serializable keeps both its digits and its scale, so 12.50
            // comes back as 12.50 rather than 12.5.
            it.writeSerializable(this.totalPrice)
            it.writeSerializable(this.payRateTotalPrice)
            it.writeInt(this.payRateTotalOrder)
            it.writeSerializable(this.deliveryServiceTotalPrice)
            it.writeInt(this.deliveryServiceTotalOrder)
            it.writeSerializable(this.platServiceTotalPrice)
            it.writeInt(this.platServiceTotalOrder)
            it.writeSerializable(this.platSubsidyTotalPrice)
            it.writeInt(this.platSubsidyTotalOrder)
            it.writeSerializable(this.realPrice)
            // realPrice and refundTotalPrice are written back to back with no count between them,
            // breaking the amount-then-count pairing used above.
            it.writeSerializable(this.refundTotalPrice)
            it.writeInt(this.refundTotalOrder)
            it.writeSerializable(this.userPlatServiceTotalPrice)
            it.writeInt(this.userPlatServiceTotalOrder)
            // From here the pairs flip to count first: orderTotalCount comes before
            // orderTotalMoney, and serviceTotalOrder comes before serviceTotalPrice. The reader
            // repeats this exact pattern.
            it.writeInt(this.orderTotalCount)
            it.writeSerializable(this.orderTotalMoney)
            it.writeInt(this.serviceTotalOrder)
            it.writeSerializable(this.serviceTotalPrice)
            it.writeInt(this.teaTotalOrder)
            it.writeSerializable(this.teaTotalPrice)
            it.writeInt(this.couponTotalOrder)
            it.writeSerializable(this.couponTotalPrice)
            it.writeInt(this.discountTotalOrder)
            it.writeSerializable(this.discountTotalPrice)
            it.writeInt(this.reduceTotalOrder)
            it.writeSerializable(this.reduceTotalPrice)
            it.writeInt(this.wipeOffTotalOrder)
            it.writeSerializable(this.wipeOffTotalPrice)
        }
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<DailyReportDineTypeVO> {
        override fun createFromParcel(parcel: Parcel): DailyReportDineTypeVO {
            parcel.let {
                // Arguments are consumed by position, so a parcel from a different field order
                // would misalign. A null or non-BigDecimal value from readSerializable makes the
                // non-null cast throw instead of producing a partial object.
                return DailyReportDineTypeVO(
                        it.readSerializable() as BigDecimal
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                        , it.readInt()
                        , it.readSerializable() as BigDecimal
                )
            }
        }

        override fun newArray(size: Int): Array<DailyReportDineTypeVO?> {
            // Gives the framework a typed array of the requested size with every slot null, ready
            // to be filled; a size of 0 yields an empty array.
            return arrayOfNulls(size)
        }
    }
}
