/*
 * Gson TypeToken carrying the PrintResult type for generic deserialization.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.PrintResult

internal class ReceiverMessagePrintResultToken : TypeToken<PrintResult>()
