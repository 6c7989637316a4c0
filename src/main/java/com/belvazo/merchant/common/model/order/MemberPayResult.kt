package com.belvazo.merchant.common.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Desc 会员支付提交支付结果
 */
@Parcelize
data class MemberPayResult(
    val orderId: Int, //订单号
    val orderNo: String, //订单流水唯一标识
    val payStatus: Int //支付状态，0：失败，1：成功
) :
    Parcelable
