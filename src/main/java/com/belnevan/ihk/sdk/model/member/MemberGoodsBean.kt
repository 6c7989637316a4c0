package com.belnevan.ihk.sdk.model.member

import com.belvazo.merchant.common.support.Selected
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import java.io.Serializable
import java.math.BigDecimal

/**
 * goodsName and typeName are passed to ItemInfo once at construction; reassigning goodsName later
 * does not update it.
 */
data class MemberGoodsBean(
    val id: Long,
    var avatar: String?,//商品图片
    var goodsName: String? = null,//商品名称
    val goodsType: Int? = null,//商品类型 1.普通商品 2.自助餐商品
    var memberPrice: BigDecimal? = null,//会员价格
    var originalPrice: BigDecimal? = null,//原价
    val typeName: String? = null,//商品类型名
    var sellStatus: Int? = null,//可售卖状态 1-可售卖  0-不可售卖
    val typeId: Long? = null,//商品类型id
    val minimumPurchase: Int? = null, //限售 =1返回1，限制>1 返回0
    override var selected: Boolean = false,//是否被选中
    ): BaseGroupedItem.ItemInfo(goodsName, typeName), Selected, Serializable {
    /**
     * Depends only on memberPrice being set; sellStatus is not checked.
     */
    fun enabled() = memberPrice != null
}
