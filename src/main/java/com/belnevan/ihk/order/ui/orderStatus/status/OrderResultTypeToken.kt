/*
 * Gives Gson the full OrderResult type through a TypeToken subclass.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.OrderResult

class OrderResultTypeToken : TypeToken<OrderResult>()
