/*
 * Gson TypeToken that equalsSnStatusUpdate uses to parse push data as a JsonObject.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class EqualsSnStatusJsonToken : TypeToken<JsonObject>()
