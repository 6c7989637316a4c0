/*
 * Carries an order's id, status and mode, with mode defaulting to 0.
 */
package com.belvazo.merchant.common.model.order

data class OrderIds(override val id: Long?, override val status: Int, override val model: Int = 0) :
    OrderStatusMode
