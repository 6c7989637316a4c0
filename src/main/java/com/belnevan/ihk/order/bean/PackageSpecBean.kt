/*
 * Carries a type code, name and id, an optional Goods, a nullable maximum goods count and a
 * minimum that defaults to 0.
 */
package com.belnevan.ihk.order.bean

import com.belvazo.merchant.common.model.goods.Goods

data class PackageSpecBean(val type: Int = 0,
                      val typeName: String,
                      val typeId: Long,
                      val info: Goods? = null,
                      val maxGoodsCount: Int?,
                      val minGoodsCount: Int = 0
                      )
