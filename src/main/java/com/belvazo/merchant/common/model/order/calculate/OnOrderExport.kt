/*
 * Exposes an order's consumption and exemption data as coroutine flows for export. All the flows
 * derive from the abstract queryAsFlow, which is mapped into a consumption center and an exemption
 * center. Paired views zip those two streams back together. Typed lookups return nullable entries.
 * Implementers supply queryAsFlow and onShouldPay, and onSummary zips the payable amount with the
 * rounded exemption total.
 */
package com.belvazo.merchant.common.model.order.calculate

import com.belvazo.merchant.common.model.order.OrderInfo
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

interface OnOrderExport : OnCalculate {

    /**
     * Zip pairs emissions by position, so the nth consumption center goes with the nth exemption
     * center, and the result ends as soon as either source ends.
     */
    private fun queryAllAsFlow(): Flow<Pair<ConsumptionCenter, ExemptionCenter>> {
        return queryConsumptionAsFlow().zip(queryExemptionsAsFlow()) { consumptions, exemptions ->
            consumptions to exemptions
        }
    }

    fun queryConsumptionAsFlow(): Flow<ConsumptionCenter> = queryAsFlow().map {
        it.consumptions
    }

    fun queryExemptionsAsFlow(): Flow<ExemptionCenter> = queryAsFlow().map {
        it.exemptions
    }

    //查询Order
    fun queryAsFlow(): Flow<OrderInfo>

    //所有减免
    fun onAllExemptions(): Flow<BigDecimal> {
        return queryExemptionsAsFlow().map {
            it.calculateExemptions()
        }.map {
            // Rounds the exemption total half up to two decimals, for example 3.145 becomes 3.15
            // and 3.144 becomes 3.14.
            it.setScale(2, BigDecimal.ROUND_HALF_UP)
        }
    }

    //优惠券减免
    fun onCouponExemption(): Flow<CouponExemption?> {
        return queryExemptionsAsFlow().map {
            // The lookup's type is nullable, so this emits null for an order without a coupon
            // exemption rather than skipping it.
            it.get<CouponExemption>()
        }
    }

    //平台对用户补贴
    fun onUserPlatformFeeConsumption(): Flow<UserPlatformFeeConsumption?> {
        return queryConsumptionAsFlow().map {
            it.get<UserPlatformFeeConsumption>()
        }
    }

    //商家消耗(商品价格)
    fun onCommodityConsumption(): Flow<CommodityConsumption> {
        return queryConsumptionAsFlow().map {
            // filterNotNull drops orders with no commodity consumption, so this flow can emit
            // fewer items than queryAsFlow.
            it.get<CommodityConsumption>()
        }.filterNotNull()
    }

    //商家补贴
    fun onStoreExemptions(): Flow<Pair<TakeawayDiscountExemption?, StoreDiscountsExemption?>> {
        return queryExemptionsAsFlow().map {
            val takeawayDiscount = it.get<TakeawayDiscountExemption>()
            val storeDiscount = it.get<StoreDiscountsExemption>()
            takeawayDiscount to storeDiscount
        }
    }

    //餐盒费减免
    fun onPackingFeeExemption(): Flow<Pair<PackingFeeExemption?, PackingFeeConsumption?>> {
        // In queryAllAsFlow's pair, first is the consumption center and second is the exemption
        // center.
        return queryAllAsFlow().map { (first, second) ->
            val exemption = second.get<PackingFeeExemption>()
            val consumption = first.get<PackingFeeConsumption>()
            exemption to consumption
        }
    }

    //取茶费减免
    fun onTeaReceivingFeeExemption(): Flow<Pair<TeaReceivingFeeExemption?, TeaReceivingConsumption?>> {
        return queryAllAsFlow().map { (first, second) ->
            val exemption = second.get<TeaReceivingFeeExemption>()
            val consumption =
                first.get<TeaReceivingConsumption>()
            exemption to consumption
        }
    }

    //按比例扣费减免
    fun onProportionalFeeExemption(): Flow<Pair<ProportionalFeeExemption?, ProportionalConsumption?>> {
        return queryAllAsFlow().map { (first, second) ->
            val exemption = second.get<ProportionalFeeExemption>()
            val consumption = first.get<ProportionalConsumption>()
            exemption to consumption
        }
    }

    //无尾费减免
    fun onNoMantissaExemption(): Flow<NoMantissaExemption?> {
        return queryExemptionsAsFlow().map {
            it.get<NoMantissaExemption>()
        }
    }

    //商家应收
    fun onShouldPay(): Flow<BigDecimal>

    //归总信息
    fun onSummary(): Flow<Pair<BigDecimal, BigDecimal>> {
        // Each payable amount is paired with the exemption total at the same position, and the
        // flow stops at the shorter source.
        return onShouldPay().zip(onAllExemptions()) { shouldPay, allExemptions ->
            shouldPay to allExemptions
        }
    }
}
