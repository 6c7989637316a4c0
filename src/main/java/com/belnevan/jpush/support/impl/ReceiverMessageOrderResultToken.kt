/*
 * Gson TypeToken carrying the OrderResult type for generic deserialization.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.OrderResult

internal class ReceiverMessageOrderResultToken : TypeToken<OrderResult>()
