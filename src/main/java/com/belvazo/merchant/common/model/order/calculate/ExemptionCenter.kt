/*
 * Collects an order's exemption entries in insertion order, builds them from an OrderDetail, and
 * sums them into one exemption amount. produceExemptions appends entries in a fixed order: service
 * or tea fee, or packing fee, then coupon, then discount, then balance. The typed getters and both
 * sums each read the first entry of a type from a copy of that list. add prunes entries by
 * priority, while append, which the factory uses, keeps every entry. Parceling carries no entries,
 * so an unparceled center starts empty.
 */
package com.belvazo.merchant.common.model.order.calculate

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.order.OrderDetail
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import kotlin.reflect.KClass

class ExemptionCenter : CalculateCenter<Exemption>, Parcelable {

    /**
     * Kept private; every read goes through values(), which hands out a new list so callers cannot
     * change this one.
     */
    private val values: MutableList<Exemption> = mutableListOf()

    override fun values() = values.toMutableList()

    /**
     * Adds the entry, then drops every entry whose priority number is greater than the new one's;
     * the new entry survives because its own priority is not greater than itself. Example: with
     * entries at priorities 1, 2 and 3, adding a priority-1 entry keeps both 1s and removes the 2
     * and the 3.
     */
    override fun add(value: Exemption): Boolean {
        val added = values.add(value)
        if (added) {
            val priority = value.priority()
            //移除优先级数值大于新增优惠的优惠
            val higherPriorityList = values.filter { it.priority() > priority }
            values.removeAll(higherPriorityList)
        }
        return added
    }

    /**
     * Adds with no priority pruning, so entries of any priority can sit together.
     */
    override fun append(value: Exemption): Boolean {
        return values.add(value)
    }

    override fun remove(value: Exemption): Boolean {
        return values.remove(value)
    }

    /**
     * Matches the exact runtime class, not subclasses, and removes only the first match; returns
     * false when nothing matches.
     */
    override fun remove(value: KClass<Exemption>): Boolean {
        val classValue = values.find { it::class == value }
        return classValue?.run {
            values.remove(this)
        } ?: false
    }

    /**
     * Reified so the type check runs at the call site; returns the first entry of type T or a
     * subtype, in insertion order.
     */
    inline fun <reified T : Exemption> get(): T? {
        return values().filterIsInstance<T>().firstOrNull()
    }

    /**
     * The base is the takeaway discount, which is replaced whenever a store discount is present.
     * The store amount is used if isFinished is true (null counts as false) or if it is above
     * zero; otherwise the base becomes zero. Example: takeaway 5, store 0 and isFinished false
     * give a base of 0. Every other entry except coupons is then added, and the total is rounded
     * to two places half-up, so 3.005 becomes 3.01.
     */
    fun calculateExemption(isFinished: Boolean?): BigDecimal {
        var result = values()
            .filterIsInstance<TakeawayDiscountExemption>()
            .firstOrNull()
            ?.calculate()
        val storeExemption = values()
            .filterIsInstance<StoreDiscountsExemption>()
            .firstOrNull()
        val discountAmount = storeExemption?.calculate()
        if (storeExemption != null && discountAmount != null) {
            result = if (isFinished == true || discountAmount > ZERO) discountAmount else null
        }
        var total: BigDecimal = result ?: ZERO
        val exemptionList = values().filter {
            it !is TakeawayDiscountExemption && it !is StoreDiscountsExemption && it !is CouponExemption
        }
        exemptionList.forEach {
            total = total.add(it.calculate())
        }
        return total.setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * Unlike calculateExemption, this takes the store discount if present and otherwise the
     * takeaway discount, with no sign or isFinished check. It also includes coupons in the sum
     * before rounding to two places half-up.
     */
    fun calculateExemptions(): BigDecimal{
        var result = (values()
            .filterIsInstance<StoreDiscountsExemption>()
            .firstOrNull())
            ?:(values()
            .filterIsInstance<TakeawayDiscountExemption>()
            .firstOrNull())
        var exemptionsSum = result?.calculate() ?: BigDecimal.ZERO
        val exemptionsList = values().filter{
            it !is TakeawayDiscountExemption && it !is StoreDiscountsExemption
        }
        exemptionsList.forEach{
            exemptionsSum = exemptionsSum.add(it.calculate())
        }
        return exemptionsSum.setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * Each getter below returns the first entry of its type, or null when none was added.
     */
    fun packingFeeExemption(): PackingFeeExemption? {
        return values().filterIsInstance<PackingFeeExemption>().firstOrNull()
    }

    fun proportionalFeeExemption(): ProportionalFeeExemption? {
        return values().filterIsInstance<ProportionalFeeExemption>().firstOrNull()
    }

    fun teaReceivingFeeExemption(): TeaReceivingFeeExemption? {
        return values().filterIsInstance<TeaReceivingFeeExemption>().firstOrNull()
    }

    fun storeDiscountsExemption(): StoreDiscountsExemption? {
        return values().filterIsInstance<StoreDiscountsExemption>().firstOrNull()
    }

    fun takeawayDiscountExemption(): TakeawayDiscountExemption? {
        return values().filterIsInstance<TakeawayDiscountExemption>().firstOrNull()
    }

    fun noMantissaExemption(): NoMantissaExemption? {
        return values().filterIsInstance<NoMantissaExemption>().firstOrNull()
    }

    fun couponExemption(): CouponExemption? {
        return values().filterIsInstance<CouponExemption>().firstOrNull()
    }

    /**
     * These are priority numbers passed to the entry types, and several share a value. So add()
     * with a priority-0 entry drops every entry numbered 1 to 3, while entries that share a number
     * never prune each other.
     */
    companion object {

        //优惠卷优惠
        const val COUPON_EXEMPTION = 0

        //堂食折扣或外卖折扣优惠
        const val TAKE_AWAY_DISCOUNT_EXEMPTION = 0

        //活动折扣
        const val STORE_DISCOUNTS_EXEMPTION = 1

        //打包费优惠
        const val PACKING_FEE_EXEMPTION = 2

        //按人头费优惠
        const val SECOND_FEE_EXEMPTION = 2

        //按比例优惠
        const val PROPORTIONAL_FEE_EXEMPTION = 2

        //茶位费优惠
        const val TEA_RECEIVING_FEE_EXEMPTION = 2

        //去尾优惠默认优先级
        const val NO_MANTISSA_EXEMPTION = 3

        /**
         * Returns an empty center for orderStatus 0. A fee is included when its condition holds
         * and either its amount and total are both zero or the order is paid with an amount above
         * zero. compareTo is used so that 0.00 and 0 count as equal. Example: a service amount of
         * 0 with a total of 0 gives a zero-valued entry, while an amount of 4 on an unpaid order
         * gives none.
         */
        fun produceExemptions(orderDetail: OrderDetail): ExemptionCenter {
            val exemptionCenter = ExemptionCenter()
            if (orderDetail.orderStatus == 0) {
                return exemptionCenter
            }
            // orderType 0 carries the proportional service fee (only with chargeRatioSwitch 1) and
            // the tea fee (only with teaPositionSwitch 1); every other type carries a packing fee.
            if (orderDetail.orderType == 0) {
                orderDetail.serviceAmountD?.let {
                    val totalServiceAmount = orderDetail.totalServiceAmount
                    val isProportional = orderDetail.chargeRatioSwitch == 1
                    val isZero = it.compareTo(totalServiceAmount) == 0 && it.compareTo(
                        ZERO
                    ) == 0
                    if (isProportional && (isZero || (orderDetail.checkPaid() && it > ZERO))) {
                        exemptionCenter.append(ProportionalFeeExemption(it))
                    }
                }
                val teaPositionUndone = orderDetail.teaPositionUndone ?: ZERO
                val teaTotalAmount = orderDetail.teaTotalAmount ?: ZERO
                val isOn = orderDetail.teaPositionSwitch == 1
                val isZero = teaPositionUndone.compareTo(teaTotalAmount) == 0
                        && teaPositionUndone.compareTo(ZERO) == 0
                if (isOn && (isZero || (orderDetail.checkPaid() && teaPositionUndone > ZERO))) {
                    exemptionCenter.append(TeaReceivingFeeExemption(teaPositionUndone))
                }
            } else {
                val serviceAmount = orderDetail.serviceAmountD
                if (serviceAmount != null
                    && ((serviceAmount.compareTo(orderDetail.totalServiceAmount) == 0
                            && serviceAmount.compareTo(ZERO) == 0)
                            || (orderDetail.checkPaid() && serviceAmount > ZERO))
                ) {
                    exemptionCenter.append(PackingFeeExemption(serviceAmount))
                }
            }
            if (orderDetail.couponAmount > ZERO) {
                val couponAmount = orderDetail.couponAmount
                exemptionCenter.append(CouponExemption(couponAmount))
            }

            // Unpaid orders of type 1 or 3 get a takeaway discount, while paid orders of any type
            // get a store discount fixed against the commodity total; checkPaid decides which of
            // the two is built.
            val discountAmount = orderDetail.discountAmount
            if (!orderDetail.checkPaid() && (orderDetail.orderType == 1 || orderDetail.orderType == 3)) {
                exemptionCenter.append(
                    TakeawayDiscountExemption(
                        discountAmount,
                        null
                    )
                )
            }
            if (orderDetail.checkPaid()) {
                val commodityConsumption =
                    CommodityConsumption.orderDetailConvertBigDecimal(orderDetail)
                exemptionCenter.append(
                    StoreDiscountsExemption.fix(
                        discountAmount,
                        commodityConsumption
                    )
                )
            }
            // A positive balance becomes the no-mantissa entry, appended last.
            if (orderDetail.balance > ZERO) {
                val balance = orderDetail.balance
                exemptionCenter.append(
                    NoMantissaExemption(
                        balance
                    )
                )
            }
            return exemptionCenter
        }


        @JvmField
        val CREATOR = object : Parcelable.Creator<ExemptionCenter> {
            // Reads the one int written by writeToParcel and returns a new empty center; no
            // entries are restored.
            override fun createFromParcel(parcel: Parcel): ExemptionCenter {
                parcel.readInt()
                return ExemptionCenter()
            }

            override fun newArray(size: Int): Array<ExemptionCenter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a marker int that matches the read in CREATOR; the entry list is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
