/*
 * Supplies Gson with a TypeToken for PrinterDeviceUpdateBean, used as the target type when
 * parsing.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.print.PrinterDeviceUpdateBean

class PrinterDeviceUpdateBeanToken : TypeToken<PrinterDeviceUpdateBean>()   //泛型转换
