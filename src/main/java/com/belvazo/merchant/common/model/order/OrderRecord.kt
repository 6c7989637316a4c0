package com.belvazo.merchant.common.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/** 打印的订单数据 */
@Parcelize
data class OrderRecord(
    val storeName: String,
    //台桌
    val seatName: String,
    val seatNo: String,

    val orderer: String,
    val person: Int,

    val orderTime: Long,
    val orderNum: String,
    val goodsRecords: MutableList<GoodsRecords>,
    val num: Int,

    val orderType: Int = 0,
    val address:String= "",
    val phone:String = "",
    val userServiceMoney: BigDecimal?,
    val couponAmount: BigDecimal?,
    val exemption: BigDecimal,
    val amount: BigDecimal = BigDecimal.ZERO,
    val userAddressVO: UserAddressVO? = null,


    val serialNo:String?,
    val isDineInAndLiteMode: Boolean,
    val tagNum: String? = null
) : Parcelable
