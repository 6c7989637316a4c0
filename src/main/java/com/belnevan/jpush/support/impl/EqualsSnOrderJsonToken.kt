/*
 * Gson TypeToken that equalsSnPrintTask uses to parse push data as a JsonObject.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class EqualsSnOrderJsonToken : TypeToken<JsonObject>()
