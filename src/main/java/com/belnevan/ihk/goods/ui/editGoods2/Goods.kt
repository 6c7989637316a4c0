/*
 * Singleton goods type with value 0; the adapters compare goodsType against it.
 */
package com.belnevan.ihk.goods.ui.editGoods2

internal object Goods : GoodsType(0)
