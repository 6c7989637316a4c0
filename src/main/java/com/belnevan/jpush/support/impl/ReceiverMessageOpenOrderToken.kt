/*
 * Gson TypeToken carrying the JpushOrder type for fromJson calls.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belnevan.jpush.model.JpushOrder

internal class ReceiverMessageOpenOrderToken : TypeToken<JpushOrder>()
