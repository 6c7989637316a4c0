package com.belvazo.merchant.common.model.member

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 会员优惠券对象
 *
 * @param id 优惠券ID
 * @param couponName 优惠券名称
 * @param denomination 面额
 * @param fullPrice 满减金额
 * @param validityPeriod 有效期
 * @param type 优惠券类型
 *
 */
@Parcelize
data class MemberCoupon(
        val id: Long,
        val couponName: String,
        val denomination: String?,
        val fullPrice: BigDecimal,
        val validityPeriod: Int,
        val count: Int = 1,
        val type: Int
) : Parcelable
