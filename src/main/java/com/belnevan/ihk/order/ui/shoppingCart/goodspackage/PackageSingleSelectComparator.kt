/*
 * Orders combination goods beans by info id using compareValues, so a bean without info or id
 * sorts first.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.belnevan.ihk.order.model.CombinationGoodsBean
import java.util.Comparator
import kotlin.comparisons.compareValues

class PackageSingleSelectComparator : Comparator<CombinationGoodsBean> {

    override fun compare(p0: CombinationGoodsBean, p1: CombinationGoodsBean): Int =
        compareValues(p0.info?.id(), p1.info?.id())
}
