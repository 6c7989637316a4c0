/*
 * Sealed base that gives each goods type a fixed Int value for intents and comparisons.
 */
package com.belnevan.ihk.goods.ui.editGoods2

internal sealed class GoodsType(val value: Int)
