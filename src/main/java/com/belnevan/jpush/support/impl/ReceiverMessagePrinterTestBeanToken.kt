/*
 * Gson TypeToken carrying the PrinterTestBean type for generic deserialization.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.PrinterTestBean

internal class ReceiverMessagePrinterTestBeanToken : TypeToken<PrinterTestBean>()
