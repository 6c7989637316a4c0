/*
 * Gson TypeToken carrying the PrinterTestResult type for fromJson deserialization calls.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.PrinterTestResult

internal class ReceiverMessagePrinterTestResultToken : TypeToken<PrinterTestResult>()
