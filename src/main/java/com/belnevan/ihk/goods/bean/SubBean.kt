/*
 * Holds one combination choice and is built from a SubRecord, taking its first six fields and
 * leaving out goodsType and status.
 */
package com.belnevan.ihk.goods.bean

import java.math.BigDecimal

data class SubBean(
    val combinationId: Long,
    val combinationName: String,
    var raisePrice: BigDecimal?,
    val typeId: Long,
    val goodsImg: String,
    val price: BigDecimal,
) {

    companion object {
        /**
         * Declared in the companion, so callers need that scope to use it on a SubRecord.
         */
        fun SubRecord.convertBean(): SubBean {
            return SubBean(
                combinationId,
                combinationName,
                raisePrice,
                typeId,
                goodsImg,
                price,
            )
        }
    }

}
