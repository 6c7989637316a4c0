/*
 * Callback type that takes an OrderDetail and the optional invoicePrintFlag string.
 */
package com.belnevan.jpush.support.impl

import com.belvazo.merchant.common.model.order.OrderDetail

typealias EqualsSnOrderBlock = (OrderDetail, String?) -> Unit
