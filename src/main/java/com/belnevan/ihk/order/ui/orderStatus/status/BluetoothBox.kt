/*
 * Opens the cash drawer through a Bluetooth receipt printer. openBox needs a FragmentActivity on
 * top so that BluetoothHelp can find or confirm a printer address. It then connects to that
 * address. On success it sends the open-drawer command; otherwise it shows a connect-failure
 * toast. The connection is closed in both cases.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.printer.R
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import net.posprinter.POSConnect
import net.posprinter.POSPrinter

/**
 * 蓝牙钱箱: opens the cash drawer wired to the Bluetooth receipt printer, the way PrinterService
 * answers "cashier_box_open".
 */
internal object BluetoothBox {
    fun openBox() {
        // If no activity is on top, or the top one is not a FragmentActivity, the call does
        // nothing.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        BluetoothHelp.checkOrFindBluetooth(activity) { address ->
            val connect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_BLUETOOTH)
            val printer = POSPrinter(connect)
            // Both branches close the connection, so each openBox call makes a new device
            // connection and leaves none open.
            connect.connect(address) { code, _ ->
                if (code == POSConnect.CONNECT_SUCCESS) {
                    printer.openCashBox(1)
                    connect.close()
                } else {
                    ToastUtils.showShort(R.string.store_blutooth_connect_fail)
                    connect.close()
                }
            }
        }
    }
}
