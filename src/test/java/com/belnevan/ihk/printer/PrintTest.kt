/*
 * Prints a bill from the order details screen on a device with no local printer. An order and two
 * print areas are kept in backend, and the screen is opened by its route with the order id. After
 * the print dialog offers the areas and Bar is chosen, the print request in backend must carry the
 * order and Bar's id.
 */
package com.belnevan.ihk.printer

import android.app.Activity
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.R
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Printing from the order screens on a phone without a built-in printer: the server prints in the chosen area. */
class PrintTest : AppTest() {

    private val phone = "51230099"

    @Test
    fun billPrintedFromTheOrderScreenGoesToTheChosenPrintArea() {
        signIn(phone)
        // keep returns the stored order's id as a string; it is compared as a string with orderId
        // below.
        val order = backend.keep("852$phone", "orders", """{"orderType":0,"orderStatus":4,"serialNo":"7","personCount":2}""")
        backend.keep("852$phone", "openapi/area/print_area", """{"childAreaName":"Kitchen","fatherArea":0}""")
        val bar = backend.keep("852$phone", "openapi/area/print_area", """{"childAreaName":"Bar","fatherArea":0}""")

        // ARouter starts the details screen from the application, so the activity is picked up
        // through follow rather than built directly.
        ARouter.getInstance().build("/order/ParticularsActivity").withLong("order_id", order.toLong()).navigation()
        val screen = follow(Robolectric.buildActivity(Activity::class.java).setup().get())
        val serial = screen.findViewById<TextView>(R.id.tv_serial_num)
        // The serial number is filled in only after the order detail loads.
        idleUntil { serial.text.contains("7") }
        clickText(screen.findViewById(R.id.con_print), screen.getString(R.string.daying))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog lists the kept areas by name; tapping Bar chooses that area.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Bar")
        idleUntil { backend.kept("852$phone", "orders/printer/requests").isNotEmpty() }

        val request = JSONObject(backend.kept("852$phone", "orders/printer/requests").single())
        assertEquals(order, request.getString("orderId"))
        // The request carries the chosen area's id, not Kitchen's.
        assertEquals(bar, request.getString("areaId"))
        // The invoicePrintFlag value 0 is what this bill print sends.
        assertEquals(0, request.getInt("invoicePrintFlag"))
    }
}
