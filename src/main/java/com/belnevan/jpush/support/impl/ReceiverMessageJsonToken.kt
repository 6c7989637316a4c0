/*
 * Gson TypeToken carrying the JsonObject type for untyped JSON parsing.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class ReceiverMessageJsonToken : TypeToken<JsonObject>()
