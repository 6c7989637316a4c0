/*
 * Keeps an ordered list of consumption charges and builds that list from an order detail.
 * produceConsumption always starts with the goods spend. For statuses other than 0 it then adds a
 * platform fee when one is set. After that it adds a packing fee for non-zero order types, or the
 * proportional and tea-seat charges for order type 0. The typed getters return the first entry of
 * a class, read from a copy of the list.
 */
package com.belvazo.merchant.common.model.order.calculate

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.order.OrderDetail
import java.math.BigDecimal
import kotlin.reflect.KClass

class ConsumptionCenter : CalculateCenter<Consumption>, Parcelable {

    private val values = mutableListOf<Consumption>()

    /**
     * Returns a fresh copy, so callers who mutate the result leave the internal list unchanged.
     */
    override fun values(): List<Consumption> =
        mutableListOf<Consumption>().apply {
            values.forEach {
                add(it)
            }
        }


    /**
     * add and append both put the value at the end, and duplicates are kept.
     */
    override fun add(value: Consumption): Boolean = values.add(value)

    override fun append(value: Consumption): Boolean = values.add(value)

    override fun remove(value: Consumption): Boolean = values.remove(value)

    /**
     * Removes only the first entry whose runtime class equals the given class exactly. Subclasses
     * do not match, and the method returns false when nothing matches.
     */
    override fun remove(value: KClass<Consumption>): Boolean =
        values.firstOrNull {
            it::class == value
        }?.let {
            values.remove(it)
        } ?: false

    inline fun <reified T: Consumption> get():T? =
        values().firstOrNull { it is T } as? T

    /**
     * Throws a NullPointerException when no CommodityConsumption is present. produceConsumption
     * always appends one.
     */
    fun commodityConsumption():CommodityConsumption =
        (values().firstOrNull { it is CommodityConsumption } as? CommodityConsumption)!!

    fun packingFeeConsumption():PackingFeeConsumption? =
        values().firstOrNull { it is PackingFeeConsumption } as? PackingFeeConsumption

    fun proportionalConsumption():ProportionalConsumption? =
        values().firstOrNull { it is ProportionalConsumption } as? ProportionalConsumption

    fun teaReceivingConsumption():TeaReceivingConsumption? =
        values().firstOrNull { it is TeaReceivingConsumption } as? TeaReceivingConsumption

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written. createFromParcel reads that int and returns an empty center,
     * so entries are not carried through parceling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<ConsumptionCenter> {
        override fun createFromParcel(parcel: Parcel): ConsumptionCenter {
            parcel.readInt()
            return ConsumptionCenter()
        }

        override fun newArray(size: Int): Array<ConsumptionCenter?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConsumptionCenter> = Creator()

        fun OrderDetail.produceConsumption(): ConsumptionCenter =
            ConsumptionCenter().apply {
                // Status -2 is rejected before anything is added, and status 0 ends up with only
                // the goods spend.
                if (orderStatus == -2) throw UnsupportedOperationException()
                append(CommodityConsumption(this@produceConsumption))
                if (orderStatus != 0) {
                    userServiceMoney?.let {
                        append(UserPlatformFeeConsumption(it))
                    }
                    if (orderType != 0) {
                        // The fee base is the larger of totalServiceAmount and serviceAmountD,
                        // with null treated as zero. For example, 5 and 8 give 8.
                        val amount = totalServiceAmount.coerceAtLeast(serviceAmountD ?: BigDecimal.ZERO)
                        append(
                            PackingFeeConsumption.fixed(amount)
                        )
                    } else {
                        val amount = totalServiceAmount.coerceAtLeast(
                            serviceAmountD ?: BigDecimal.ZERO
                        )
                        if (chargeRatioSwitch == 1) {
                            append(
                                ProportionalConsumption.fixed(
                                    amount,
                                    chargeRatio
                                )
                            )
                        }
                        // checkPaid treats statuses above 1, except 5, as paid. A paid order fixes
                        // the tea charge at the larger of the tea total and teaPositionUndone. An
                        // unpaid order gets a dynamic charge built with a lambda that returns 0.
                        if (teaPositionSwitch == 1) {
                            //已支付时茶位费按固定金额计算，否则按动态金额计算
                            if (checkPaid()) {
                                // 茶位费总额与 teaPositionUndone 取较大值
                                val amount =
                                    (teaTotalAmount ?: BigDecimal.ZERO).coerceAtLeast(teaPositionUndone ?: BigDecimal.ZERO)

                                append(
                                    TeaReceivingConsumption.fixed(
                                        amount,
                                        teaPositionAmount ?: BigDecimal.ZERO
                                    )
                                )
                            } else{
                                append(
                                    TeaReceivingConsumption.dynamic(
                                        teaPositionAmount ?: BigDecimal.ZERO,
                                    ) { 0 }
                                )
                            }
                        }
                    }
                }
            }
    }
}
