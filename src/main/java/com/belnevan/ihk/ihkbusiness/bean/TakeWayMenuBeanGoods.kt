package com.belnevan.ihk.ihkbusiness.bean

/**
 * Fields marked 商品 override CartGoods members, so this goods type can be treated as a cart item.
 * sales and updateTime are typed Any, so a caller must check their type.
 */
data class TakeWayMenuBeanGoods(
    val businessId: Int,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val goodsImg: String,
    /*商品*/
    override val goodsName: String,
    val goodsNo: String,
    /*商品*/
    override val goodsPrice: Double,
    val id: Int,
    /*商品*/
    override val remark: String,
    val sales: Any,
    /*商品*/
    override val sellStatus: Int,
    val seq: Int,
    val typeId: Int,
    /*商品*/
    override val typeName: String,
    val upStatus: Int,
    /*商品*/
    override val recommend: Int,
    val updateBy: String,
    val updateTime: Any
):CartGoods
