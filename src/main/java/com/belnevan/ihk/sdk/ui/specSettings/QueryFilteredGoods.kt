/*
 * Re-runs the rule-name search for each category list the upstream flow emits, giving one filtered
 * goods list per emission.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<List<GoodsType>?>.queryFilteredGoods(input: CharSequence): Flow<List<Goods>?> =
    flow { collect { collector -> emitFilteredGoods(this, collector, input) } }
