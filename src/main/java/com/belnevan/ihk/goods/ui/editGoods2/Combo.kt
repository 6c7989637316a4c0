/*
 * Singleton goods type whose value is 1.
 */
package com.belnevan.ihk.goods.ui.editGoods2

internal object Combo : GoodsType(1)
