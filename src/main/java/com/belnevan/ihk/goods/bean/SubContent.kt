/*
 * Child option in a Sub tree, at level 1 under SubTitle.
 */
package com.belnevan.ihk.goods.bean

import java.math.BigDecimal

data class SubContent(
    val id: Long,
    val name: String,
    val raisePrice: BigDecimal,
    val data: SubRecord
) : Sub {
    override fun level(): Int = 1
}
