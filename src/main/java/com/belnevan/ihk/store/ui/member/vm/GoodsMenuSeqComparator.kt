package com.belnevan.ihk.store.ui.member.vm

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType

/**
 * Orders menu types by ascending seq, so seq 1 comes before seq 3.
 */
class GoodsMenuSeqComparator<T> : Comparator<GoodsMenuType> {

    override fun compare(p0: GoodsMenuType, p1: GoodsMenuType): Int {
        return compareValues(p0.seq, p1.seq)
    }

}
