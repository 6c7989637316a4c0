/*
 * Gson type token capturing EventOrderData, with the same shape as
 * CancelObserverEventOrderDataType.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.order.model.EventOrderData

class PayObserverEventOrderDataType : TypeToken<EventOrderData>()
