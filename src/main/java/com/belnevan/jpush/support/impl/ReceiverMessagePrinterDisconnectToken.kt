/*
 * Gson TypeToken carrying the PrinterDisconnectBean type for generic deserialization calls.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.PrinterDisconnectBean

internal class ReceiverMessagePrinterDisconnectToken : TypeToken<PrinterDisconnectBean>()
