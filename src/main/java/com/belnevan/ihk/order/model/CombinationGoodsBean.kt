/*
 * Holds one combination goods group with its count limits and selection state, and can produce an
 * independent deep copy.
 */
package com.belnevan.ihk.order.model

import com.blankj.utilcode.util.CloneUtils
import com.belvazo.merchant.common.model.goods.SpecContent

data class CombinationGoodsBean(
    val typeId: Long,
    val typeName: String,
    var maxGoodsCount: Int,
    var minGoodsCount: Int,
    var selectedCount: Int = 0,
    var combinationType: Int = 0,
    var isSelect: Boolean = false,
    val info: SpecContent? = null
)
{
 /**
  * Deep-clones so that changing the copy's var fields leaves this instance untouched, unlike the
  * shallow data class copy().
  */
 fun cloneCombination(): CombinationGoodsBean =
        CloneUtils.deepClone(this,CombinationGoodsBean::class.java)

    /**
     * False when either info or its ordGoodsRuleLinkeds is null.
     */
    fun haveRuleLinke(): Boolean {
        return info?.ordGoodsRuleLinkeds != null
    }
}
