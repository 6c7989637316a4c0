package com.belvazo.merchant.common.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Desc 支付订单信息对象
 */
@Parcelize
data class MemberPay(
    val orderId: Long, //订单id
    val memberCode: String, //会员卡号
    val data: MemberData
) : Parcelable
