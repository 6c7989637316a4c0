package com.belnevan.ihk.goods.bean

import com.belnevan.mercer.authenticator.authenticator
import java.math.BigDecimal

/**
 *   商品bean
 */

data class GoodsBean(val id: Long?,
                     /**结算业务类型 1计量 2计件*/
                     val goodsType: Int,
                     var typeId: Long,
                     var typeName: String,
                     var goodsName: String? = null,
                     var goodsImg: String? = null,
                     var goodsPrice: BigDecimal? = null,
                     var goodsOtherPrice: BigDecimal? = null,
                     var remark: String? = null,
                     var goodsCombinations: MutableList<GoodsSubCombinationRecord> = mutableListOf(),
                     var recommend: Int = 0,//是否推荐0正常，1推荐
                     var sellStatus: Int = 0,
                     var upStatus: Int = 0,
                     val fatherArea: Int?,//父分区
                     var childAreaId: Long?,
                     var childAreaName: String? = null,
                     var isTakeaway: Int,
                     var takeawayPrice: BigDecimal? = null,
                     var memberPrice: BigDecimal? = null,
                     val businessId: Long = authenticator.businessId(),
                     var isShow: Int? = 0,
                     var minimumPurchase: Int? = 1
                )
