/*
 * Runs one Robolectric scenario that connects a Bluetooth printer from the store hub's printer
 * management screen. The backend is first seeded with a print area, a print host bound to this
 * app's androidId, and a printer record that links to both. The test switches that printer on,
 * answers the app's device search with an ACTION_FOUND broadcast for a named device, and taps the
 * device in the MaterialDialog list. It passes once the list closes and btPosPrinter is set.
 * findSwitchOf walks the view tree to find the switch in the row that shows a given printer
 * number.
 */
package com.belnevan.ihk.store

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.belnevan.ihk.printer.ext.btPosPrinter
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceManageActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.androidId
import com.belvazo.merchant.findText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import net.posprinter.POSConnect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Job 79: connecting a Bluetooth printer (BluetoothHelp's list, the posprinter stand-in), from the hub's printer management. */
@Config(qualifiers = "w400dp-h3000dp")
class BluetoothPrinterTest : AppTest() {

    /**
     * Backend account key shared by the three keep calls below, so the area, the host and the
     * printer are kept together.
     */
    private val account = "85251234569"

    @Test
    fun aBluetoothPrinterFoundNearbyIsConnected() {
        // A kitchen printer on Bluetooth, bound to this device as its print host, is switched on.
        val app = RuntimeEnvironment.getApplication()
        // These permissions are granted before any screen opens, so the app already holds them
        // when it later scans and connects.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION")
        // The id that keep returns for the area is embedded as childAreaId in the printer record,
        // which ties the printer to the Wok area.
        val wok = backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Wok","fatherArea":1}""")
        // The host's deviceId is this app's androidId, which is what binds this device as the
        // printer's print host.
        backend.keep(account, "openapi/print/host", """{"hostName":"Front tablet","deviceId":"${app.androidId}"}""")
        backend.keep(account, "openapi/merchants/manage/print", """{"printNo":"BT-1","type":0,"printWay":3,"enableStatus":0,"fatherArea":1,"childAreaId":$wok,
            "bluetooth":"66:55:44:33:22:11","msPrintHostEntity":{"hostName":"Front tablet","deviceId":"${app.androidId}"}}""")
        // The address registered with POSConnect must equal the bluetooth field of the printer
        // record above.
        POSConnect.attachPrinter("66:55:44:33:22:11")
        // The default adapter is reported enabled before the printer switch is tapped below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val hub = openStoreHub()
        val printers = hub.tap(hub.getString(R.string.dayingguanli))
        // The printer list loads asynchronously, so the test waits until the BT-1 row and its
        // switch exist before clicking the switch.
        idleUntil { printers.window.decorView.findSwitchOf("BT-1") != null }
        printers.window.decorView.findSwitchOf("BT-1")!!.performClick()

        // Not paired yet: the app searches, and lists the printers it finds.
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:55:44:33:22:11")
        // The name set here is the text the search list shows and the text the test later finds
        // and taps. The IMAGING major class is set on the same device before the broadcast.
        shadowOf(device).setName("Kitchen BT")
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
        // The test waits for a showing MaterialDialog before broadcasting, so the found device is
        // delivered while the search list is open.
        idleUntil { ShadowDialog.getShownDialogs().any { it is MaterialDialog && it.isShowing } }
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        // The last MaterialDialog shown is taken as the device list, and its decor view is
        // searched for the broadcast name.
        val list = ShadowDialog.getShownDialogs().last { it is MaterialDialog }
        idleUntil { findText(list.window!!.decorView, "Kitchen BT") != null }
        clickText(list.window!!.decorView, "Kitchen BT")

        // The stand-in printer answers after a short while; a failed connection would show a toast.
        idleUntil { btPosPrinter != null && !list.isShowing }
        assertEquals(false, list.isShowing)
        assertEquals(true, btPosPrinter != null)
        assertEquals(null, latestToast())
    }

    /** The on/off switch of the printer row showing [printNo] in an area's list. */
    private fun View.findSwitchOf(printNo: String): View? = when {
        // The search is depth-first. A TextView whose whole text equals printNo is taken as the
        // row's number label, and the first match in child order wins.
        this is android.widget.TextView && text.toString() == printNo -> {
            var row: View = this
            // Climbs parents until it reaches the view whose parent is the RecyclerView, which is
            // the row itself. The label must sit inside a RecyclerView, because the climb has no
            // other stop.
            while (row.parent !is RecyclerView) row = row.parent as View
            // Returns the row's iv_status view, which is null if the row has none.
            row.findViewById<View>(R.id.iv_status)
        }
        // Any other ViewGroup recurses into its children in order, and firstNotNullOfOrNull stops
        // at the first subtree that yields a switch. Leaves that are neither case give null.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findSwitchOf(printNo) }
        else -> null
    }
}
