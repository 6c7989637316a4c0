/*
 * Handles status callbacks from the POS printer library and reports each connection outcome back
 * to ReceiverPushImpl through printLinkTest. A success reports the new device and mac with flag 1.
 * A failure shows a toast and reports the old device and mac with flag 0. Codes 3 to 6 only show
 * the device name as a toast.
 */
package com.belnevan.jpush.support.impl

import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.print.PrinterDeviceUpdateBean
import com.belnevan.ihk.printer.R
import com.belnevan.ihk.printer.ext.btPosPrinter
import net.posprinter.IPOSListener

class PrinterLinkListener(
    private val owner: ReceiverPushImpl,
    private val oldDeviceBean: PrinterDeviceUpdateBean,
    private val oldMac: String,
    private val deviceBean: PrinterDeviceUpdateBean,
    private val mac: String
) : IPOSListener {
    override fun onStatus(status: Int, deviceName: String) {
        when (status) {
            // 连接成功
            1 -> {
                // Status 1 sends its report only when btPosPrinter is non-null; otherwise the
                // success is silently dropped.
                if (btPosPrinter != null) {
                    owner.printLinkTest(
                        deviceBean.deviceId(),
                        mac,
                        1,
                        deviceBean.type,
                        deviceBean.userId
                    )
                }
            }
            // 连接失败
            2 -> {
                showToast(R.string.store_blutooth_connect_fail)
                // Reports the previous device and mac rather than the one just attempted, with
                // flag 0.
                owner.printLinkTest(
                    oldDeviceBean.deviceId(),
                    oldMac,
                    0,
                    oldDeviceBean.type,
                    oldDeviceBean.userId
                )
            }
            // Codes 3 to 6 only display deviceName; any other code falls through the when and is
            // ignored.
            3 -> showToast(deviceName)
            4 -> showToast(deviceName)
            5 -> showToast(deviceName)
            6 -> showToast(deviceName)
        }
    }
}
