/*
 * Gson TypeToken carrying the JsonObject type for generic fromJson calls.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class EqualsSnLambdaJsonToken : TypeToken<JsonObject>()
