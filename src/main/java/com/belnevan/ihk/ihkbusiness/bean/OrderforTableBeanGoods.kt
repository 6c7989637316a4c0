package com.belnevan.ihk.ihkbusiness.bean

/**
 * 菳堂点单商品列表
 */

data class OrderforTableBeanGoods(
        val amountType: Int,
        val createBy: Any,
        val createTime: Any,
        val delFlag: Any,
        val detailId: Int,
        var goodsCount: Int,
        val goodsId: Int,
        val goodsName: String,
        val goodsPrice: Double,
        val id: Any,
        val orderId: Int,
        val orderStatus: Int,
        val orderType: Int,
        val remark: String,
        val serviceAmount: Double,
        val tablewareCount: Int,
        val totalAmount: Double,
        val updateBy: Any,
        val updateTime: Any
)
