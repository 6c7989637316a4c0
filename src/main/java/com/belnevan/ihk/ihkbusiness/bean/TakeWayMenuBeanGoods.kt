package com.belnevan.ihk.ihkbusiness.bean

/**
 * Fields marked 商品 are the cart item's fields. sales and updateTime are typed Any, so a caller must check their type.
 */
data class TakeWayMenuBeanGoods(
    val businessId: Int,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val goodsImg: String,
    /*商品*/
    val goodsName: String,
    val goodsNo: String,
    /*商品*/
    val goodsPrice: Double,
    val id: Int,
    /*商品*/
    val remark: String,
    val sales: Any,
    /*商品*/
    val sellStatus: Int,
    val seq: Int,
    val typeId: Int,
    /*商品*/
    val typeName: String,
    val upStatus: Int,
    /*商品*/
    val recommend: Int,
    val updateBy: String,
    val updateTime: Any
):CartGoods
