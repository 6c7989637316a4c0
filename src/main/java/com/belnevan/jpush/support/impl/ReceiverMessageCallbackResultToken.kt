/*
 * Gson TypeToken carrying the PrinterCallbackResult type for generic deserialization calls.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.PrinterCallbackResult

internal class ReceiverMessageCallbackResultToken : TypeToken<PrinterCallbackResult>()
