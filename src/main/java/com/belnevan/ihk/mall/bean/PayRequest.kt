/*
 * Carries a payment's type, amount and products; orderId must be assigned before it is read.
 */
package com.belnevan.ihk.mall.bean

import com.belnevan.ihk.mall.model.ProductRecord
import java.math.BigDecimal

data class PayRequest(
    val type: Int,
    val amount: BigDecimal,
    val products:List<ProductRecord>,
) {
    lateinit var orderId: String
}
