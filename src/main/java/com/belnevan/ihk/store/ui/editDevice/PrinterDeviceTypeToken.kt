/*
 * Subclass that lets Gson capture PrinterDeviceBean as the target type when it deserializes.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.print.PrinterDeviceBean

internal class PrinterDeviceTypeToken : TypeToken<PrinterDeviceBean>()
