package com.belvazo.merchant.common.model.member

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 最近消费对象
 *
 * @param id 订单ID
 * @param mealsType 就餐类型
 * @param amount 订单金额
 * @param orderTime 下单时间
 *
 */
@Parcelize
data class MemberConsumer(
        val id: Long,
        val mealsType: Int,
        val amount: BigDecimal,
        val orderTime: Long
) : Parcelable
