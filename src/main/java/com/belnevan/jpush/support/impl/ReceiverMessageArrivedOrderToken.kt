/*
 * Gson TypeToken carrying the JpushOrder type for generic deserialization.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belnevan.jpush.model.JpushOrder

internal class ReceiverMessageArrivedOrderToken : TypeToken<JpushOrder>()
