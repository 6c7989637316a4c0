package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.model.order.OrderMemberBenefits

/**
 * FeeM is the element type of goodsList; transform is an optional lambda that maps one
 * FeeM into a PendingOrderPaintGoodsItem.
 */
data class PendingOrFinishedOrderConfig<FeeM : Any>(

    //是否是订单已完成
    val isFinishedOrder: Boolean = false,
    //订单类型
    val orderType: Int,
    //取餐号
    val takeMealNo: String?,
    //餐台编号
    val tableName: String?,
    //餐台人数
    val personNumber: Int?,
    //收银员
    val orderStaff: String?,
    //店铺名称
    val shopName: String,
    //订单日期
    val orderTime: Long,
    //订单No
    val orderNo: String,
    //商铺地址
    val shopAddress: String?,
    //商铺电话
    val shopPhone: String?,
    //商品
    val goodsList: List<FeeM>,
    val transform: ((FeeM) -> PendingOrderPaintGoodsItem)?,
    val feeInfo: PendingOrderFeeInfo,
    //支付交易号
    val payTradeNo: String?,
    val invoiceUrl: String?,
    val printFooter: String,
    val payWay: Int?,
    val orderMemberBenefits: OrderMemberBenefits?,
    val isDineInAndLiteMode: Boolean
)
