/*
 * Gson TypeToken subclass that keeps the EventOrderData type available at runtime despite erasure.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.order.model.EventOrderData

class PrePayFinishEventTypeToken : TypeToken<EventOrderData>()
