/*
 * Declares one integer priority getter used for ranking calculation entries.
 */
package com.belvazo.merchant.common.model.order.calculate

interface OnPriority {

    //优先级从0开始，相同优先级按照添加顺序排列
    fun priority(): Int

}
