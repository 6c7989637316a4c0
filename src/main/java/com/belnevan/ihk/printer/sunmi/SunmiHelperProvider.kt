/*
 * Returns the SunmiPrintHelper singleton from getInstance on every call.
 */
package com.belnevan.ihk.printer.sunmi

/**
 * 商米工具类实例提供者
 * */
internal object SunmiHelperProvider : () -> SunmiPrintHelper {
    override fun invoke(): SunmiPrintHelper = SunmiPrintHelper.getInstance()
}
