/*
 * Orders GoodsBean values by seq, ascending; if seq is nullable, compareValues puts null first.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.GoodsBean

import kotlin.comparisons.compareValues

internal class CombosVMGetCombosGoodsComparator : Comparator<GoodsBean> {
  override fun compare(o1: GoodsBean, o2: GoodsBean): Int {
    return compareValues(o1.seq, o2.seq)
  }

}
