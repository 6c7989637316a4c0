/*
 * Parcelable goods model for printing that holds fixed item data plus mutable count, selection,
 * rule ids and a goodsStatus starting at GOODS_DEFAULT; printRuleNames turns its SubProduct rule
 * list into one label.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 商品模型
 */
@Parcelize
data class SubGoods(
    val combinationName: String,
    val goodsName: String,
    val maxSelectedCount: Int,
    val minSelectedCount: Int = 0,
    val type: Int, // 0 - 0 ； 1 - 1 ； 2 - 多
    val goodsType: Int = 0,
    val goodsId: Long,
    val price: BigDecimal? = BigDecimal.ZERO,
    var count: Int = 0,
    private var selected: Boolean = false,
    val haveLinke: Int = 0,
    val ruleList: List<SubProduct>? = ArrayList(),
    var ruleIdList: List<Long>? = ArrayList(),
    val sellStatus: Int? = null,
    val upStatus: Int,
    val combined: Boolean = true,
    /*商品状态 0-无 1-新增 2-编辑 3.确认提交订单*/
    var goodsStatus: Int = GOODS_DEFAULT,
    var action: Int = 0,
) : Parcelable {

    fun printRuleNames(): String {
        // A null or empty rule list returns an empty string.
        if (ruleList.isNullOrEmpty()) {
            return ""
        }

        // Rules named A and B print as "A、B".
        return ruleList.joinToString("、") { it.ruleName }
    }
}
