/*
 * Reports only failure of a cash-box run: a false result calls the supplied fail lambda, while a
 * successful run does nothing. String results, raised exceptions and print results are only
 * logged.
 */
package com.belnevan.ihk.printer.sunmi

import android.util.Log
import com.sunmi.peripheral.printer.InnerResultCallback

/**
 * 开钱箱执行回调
 */
class OpenCashBoxCallback(private val fail: () -> Unit) : InnerResultCallback() {
    override fun onRunResult(isSuccess: Boolean) {
        if (!isSuccess) {
            fail()
        }
    }

    override fun onReturnString(result: String?) {
        Log.i("onReturnString", "$result")
    }

    override fun onRaiseException(code: Int, msg: String?) {
        Log.i("onRaiseException", "$msg")
    }

    override fun onPrintResult(code: Int, msg: String?) {
        Log.i("onPrintResult", "$msg")
    }
}
