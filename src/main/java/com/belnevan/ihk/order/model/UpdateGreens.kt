/*
 * Bundles order, detail and goods ids with type codes for a goods update; goodsList defaults to
 * null.
 */
package com.belnevan.ihk.order.model

import com.belvazo.merchant.common.model.order.ComboGoods

data class UpdateGreens(
	val goodsId: Long,
	val goodsType: Int,
	val orderDetailId: Long,
	val orderGoodsId: Long,
	val orderId: Long,
	var updateIds: List<Long>?,
	val updateType: Int,
	val goodsList: List<ComboGoods>? = null
)
