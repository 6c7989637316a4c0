/*
 * Captures the generic type JsonObject so that Gson can deserialize into it.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class JsonObjectTypeToken : TypeToken<JsonObject>()
