/*
 * Turns status callbacks from the Bluetooth printer library into action: a printer test on
 * connection, otherwise a toast; unlisted codes are ignored.
 */
package com.belnevan.jpush.support.impl

import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.printer.R
import com.belnevan.ihk.printer.ext.btPosPrinter

import net.posprinter.IPOSListener

internal class BtConnectPrinterListener(private val push: ReceiverPushImpl) : IPOSListener {

    // 1: connected, 2: connect failed, 3-6: show the message from the printer library
    override fun onStatus(status: Int, message: String?) {
        when (status) {
            // test() runs with the printer as receiver inside push's scope, and nothing happens
            // while btPosPrinter is null.
            1 -> btPosPrinter?.run { with(push) { test() } }
            2 -> showToast(R.string.store_blutooth_connect_fail)
            3 -> showToast(message)
            4 -> showToast(message)
            5 -> showToast(message)
            6 -> showToast(message)
            else -> {
            }
        }
    }
}
