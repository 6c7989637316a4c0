/*
 * Orders GoodsBean values by seq, ascending, within one group, comparing exactly as
 * CombosVMGetCombosGoodsComparator does.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.GoodsBean

import kotlin.comparisons.compareValues

internal class CombosVMGetCombosGoodsInnerComparator : Comparator<GoodsBean> {
  override fun compare(o1: GoodsBean, o2: GoodsBean): Int {
    return compareValues(o1.seq, o2.seq)
  }

}
