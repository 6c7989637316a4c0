/*
 * Keeps one printer connection and one POSPrinter per transport (USB, Bluetooth, Ethernet) in
 * top-level variables that every caller in the process shares. Each get*Connect function closes
 * the previous connection for its transport and creates a new device. It then starts connecting
 * with a status listener and wraps the device in a POSPrinter stored in the matching variable. The
 * listener turns status codes into toasts and caller callbacks, and connectSuccess receives the
 * stored POSPrinter. The *Disconnect functions clear the printer and close the connection for one
 * transport.
 */
package com.belnevan.ihk.printer.ext

import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.printer.R
import net.posprinter.IDeviceConnection
import net.posprinter.IPOSListener
import net.posprinter.POSConnect
import net.posprinter.POSPrinter

/**
 * The current USB device connection, replaced on each getUsbConnect call and closed by
 * usbDisconnect or by the next connect.
 */
var usbConnect: IDeviceConnection? = null

var btConnect: IDeviceConnection? = null

var netConnect: IDeviceConnection? = null

/**
 * The printer bound to usbConnect, which is null from the start of a connect attempt until the
 * POSPrinter is built after connect() is called.
 */
var usbPosPrinter: POSPrinter? = null

var btPosPrinter: POSPrinter? = null

var netPosPrinter: POSPrinter? = null

// Status codes: 1 connected, 2 connect failed, 3 send failed, 4 interrupted, 5 and 6 informational
fun getUsbConnect(
    usbAddress: String,
    connectFail: () -> Unit = {},
    connectInterrupt: () -> Unit = {},
    sendFail: () -> Unit = {},
    connectSuccess: (POSPrinter) -> Unit,
) {
    // Dropping the old printer and closing its device first means repeated calls reuse the single
    // slot without leaving the earlier connection open.
    usbPosPrinter = null
    usbConnect?.close()
    // device type 1: USB
    usbConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_USB)
    usbConnect?.connect(usbAddress, object : IPOSListener {
        override fun onStatus(code: Int, msg: String?) {
            when (code) {
                POSConnect.CONNECT_SUCCESS -> {
                    // The printer is read when the status arrives, not when connect() is called,
                    // so success is reported only if the POSPrinter built at the end of this
                    // function is already stored; otherwise connectSuccess is skipped.
                    usbPosPrinter?.let { connectSuccess(it) }
                }
                POSConnect.CONNECT_FAIL -> {
                    // Connect failure shows a fixed string resource, while the other codes show
                    // the listener's msg, which may be null.
                    R.string.store_please_make_sure_connect_usb.showToast()
                    connectFail()
                }
                POSConnect.SEND_FAIL -> {
                    msg.showToast()
                    sendFail()
                }
                POSConnect.CONNECT_INTERRUPT -> {
                    msg.showToast()
                    connectInterrupt()
                }
                // Attach and detach statuses are only shown as toasts, and no caller callback runs
                // for them.
                POSConnect.USB_ATTACHED -> msg.showToast()
                POSConnect.USB_DETACHED -> msg.showToast()
            }
        }
    })
    // The printer is built after connect() is called, so connectSuccess has a printer to receive
    // once the success status arrives.
    usbPosPrinter = POSPrinter(usbConnect)
}

/**
 * Follows the same flow as getUsbConnect for a Bluetooth address, with its own connection and
 * printer variables and its own failure message.
 */
fun getBtConnect(
    btAddress: String,
    connectFail: () -> Unit = {},
    connectInterrupt: () -> Unit = {},
    sendFail: () -> Unit = {},
    connectSuccess: (POSPrinter) -> Unit,
) {
    btPosPrinter = null
    btConnect?.close()
    // device type 2: Bluetooth
    btConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_BLUETOOTH)
    btConnect?.connect(btAddress, object : IPOSListener {
        override fun onStatus(code: Int, msg: String?) {
            when (code) {
                POSConnect.CONNECT_SUCCESS -> {
                    btPosPrinter?.let { connectSuccess(it) }
                }
                POSConnect.CONNECT_FAIL -> {
                    R.string.store_blutooth_connect_fail.showToast()
                    connectFail()
                }
                POSConnect.SEND_FAIL -> {
                    msg.showToast()
                    sendFail()
                }
                POSConnect.CONNECT_INTERRUPT -> {
                    msg.showToast()
                    connectInterrupt()
                }
                POSConnect.USB_ATTACHED -> msg.showToast()
                POSConnect.USB_DETACHED -> msg.showToast()
            }
        }
    })
    btPosPrinter = POSPrinter(btConnect)
}

/**
 * Follows the same flow for an IP address over Ethernet, and its failure toast uses a LAN-related
 * string.
 */
fun getNetConnect(
    ipAddress: String,
    connectFail: () -> Unit = {},
    connectInterrupt: () -> Unit = {},
    sendFail: () -> Unit = {},
    connectSuccess: (POSPrinter) -> Unit,
) {
    netPosPrinter = null
    netConnect?.close()
    // device type 3: Ethernet
    netConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_ETHERNET)
    netConnect?.connect(ipAddress, object : IPOSListener {
        override fun onStatus(code: Int, msg: String?) {
            when (code) {
                POSConnect.CONNECT_SUCCESS -> {
                    netPosPrinter?.let { connectSuccess(it) }
                }
                POSConnect.CONNECT_FAIL -> {
                    R.string.store_please_make_sure_the_devices_are_in_the_same_lan.showToast()
                    connectFail()
                }
                POSConnect.SEND_FAIL -> {
                    msg.showToast()
                    sendFail()
                }
                POSConnect.CONNECT_INTERRUPT -> {
                    msg.showToast()
                    connectInterrupt()
                }
                POSConnect.USB_ATTACHED -> msg.showToast()
                POSConnect.USB_DETACHED -> msg.showToast()
            }
        }
    })
    netPosPrinter = POSPrinter(netConnect)
}

/**
 * Clears the printer before closing, so code that reads netPosPrinter no longer sees a printer for
 * a closed connection; the null-safe close does nothing when no connection was created.
 */
fun netDisconnect() {
    netPosPrinter = null
    netConnect?.close()
}

fun usbDisconnect() {
    usbPosPrinter = null
    usbConnect?.close()
}

fun btDisconnect() {
    btPosPrinter = null
    btConnect?.close()
}
