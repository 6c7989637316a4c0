package com.belnevan.ihk.sdk.model.combos

import java.math.BigDecimal

/**
 * 套餐商品
 */
data class CombosGoods(
    //套餐商品类型
    val combosGoodsType: Int,
  //商品id
  val goodsId: Long,
    //商品名称
  val goodsName: String,
    //商品价格
  val goodsPrice: BigDecimal
)
