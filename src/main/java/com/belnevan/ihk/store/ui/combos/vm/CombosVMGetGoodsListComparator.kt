/*
 * Orders CombosGoodsBean groups by seq, ascending, so the goods list emits whole groups in that
 * order.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean

import kotlin.comparisons.compareValues

internal class CombosVMGetGoodsListComparator : Comparator<CombosGoodsBean> {
  override fun compare(o1: CombosGoodsBean, o2: CombosGoodsBean): Int {
    return compareValues(o1.seq, o2.seq)
  }

}
