/*
 * Drives the printer management screens in Robolectric, from the store hub to the kitchen tab, the
 * new-printer form and the print host tab, and checks what each save leaves on the backend through
 * StoreApi. Each test seeds dictionary entries, areas, hosts or printers with backend.keep under
 * an account, then signs in by phone through openPrinters and moves from screen to screen with
 * follow. The form helpers chain: newPrinter opens the form, field finds a row by its dataType in
 * the adapter's data, and pick taps that row and lets choose click the wanted text in the dialog
 * it opens. As the tests pair them, rows are dataType 1 brand, 2 method, 3 host, 4 number, 6
 * address, 8 size, 10 area and 12 announcement language.
 */
package com.belnevan.ihk.store

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.belvazo.merchant.findText
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.editDevice.AddPrinterDeviceActivity
import com.belnevan.ihk.store.ui.editDevice.itemValue
import com.belnevan.ihk.store.ui.printDevice.NewPrinterHostActivity
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceManageActivity
import com.belnevan.ihk.store.ui.printDevice.PrintHostFragment
import com.belnevan.ihk.store.ui.printDevice.PrinterDeviceFragment
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.tappable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config

/** Jobs 76 and 77: printer devices and print hosts, from the hub's printer management. */
@Config(qualifiers = "w400dp-h3000dp")
class PrinterDeviceTest : AppTest() {

    /**
     * Backend key the seeded data is kept under; the tests using it sign in with openPrinters'
     * default phone, so the screens read this data, while tests with their own phone declare a
     * local account that shadows this one.
     */
    private val account = "85251234569"
    /**
     * A getter, so ApiLocator is asked again on each access rather than once for the whole class.
     */
    private val api get() = ApiLocator.get(StoreApi::class.java)

    /**
     * Signs in with [phone] on a fresh hub and opens printer management by its entry title; the
     * cast fails the test at once if the tap opens any other screen.
     */
    private fun openPrinters(phone: String = "51234569"): PrintDeviceManageActivity {
        val hub = openStoreHub(phone)
        return hub.tap(hub.getString(R.string.dayingguanli)) as PrintDeviceManageActivity
    }

    /** Picks [text] in the bottom list the screen shows now. */
    private fun FragmentActivity.choose(text: String) {
        // Waits for a dialog fragment whose view shows [text]; findTextIn counts a fragment with
        // no view yet as not matching, so the wait goes on instead of failing.
        idleUntil { supportFragmentManager.fragments.any { it is DialogFragment && findTextIn(it, text) } }
        // More than one dialog may still hold the text after earlier picks, so the last matching
        // fragment in the manager's list is the one clicked.
        clickText(supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { findTextIn(it, text) }.requireView(), text)
    }

    /** The new-printer form, from the kitchen tab of [printers]. */
    private fun newPrinter(printers: PrintDeviceManageActivity): AddPrinterDeviceActivity {
        // The kitchen tab must hold exactly one PrinterDeviceFragment, and the new-printer button
        // is searched only inside its view.
        clickText(printers.supportFragmentManager.fragments.filterIsInstance<PrinterDeviceFragment>().single().requireView(), printers.getString(R.string.store_new_printer))
        return follow(printers) as AddPrinterDeviceActivity
    }

    /** Taps the form's row of [dataType] and picks [text] in the list it shows. */
    private fun AddPrinterDeviceActivity.pick(dataType: Int, text: String) {
        // The tap goes to the row view that field has made tappable, and that is what opens the
        // row's list.
        field(dataType).performClick()
        choose(text)
    }

    /**
     * False when the dialog's view is not created yet, so a caller never searches a null view.
     */
    private fun findTextIn(f: DialogFragment, text: String) = f.view?.let { findText(it, text) } != null

    /** The field row of [dataType] on the printer form, once a tap on it counts (a row's view ignores taps within 500 ms of its last). */
    private fun AddPrinterDeviceActivity.field(dataType: Int): View {
        // The adapter's item type is unchecked at runtime; the cast lets its data be read as
        // PrinterFieldBean to find a row by dataType.
        @Suppress("UNCHECKED_CAST")
        val fields = viewBinding().recyclerViewPrinter.adapter as BaseQuickAdapter<PrinterFieldBean, *>
        // Runs the main looper before the lookup, so a row that was just added or rebound has a
        // view holder.
        idleUntil { true }
        // indexOfFirst gives -1 when no row has that dataType; then no holder is found and the !!
        // fails the test, as it does for a row outside the laid-out list, which the tall qualifier
        // gives room.
        return viewBinding().recyclerViewPrinter.findViewHolderForAdapterPosition(fields.data.indexOfFirst { it.dataType == dataType })!!.itemView.tappable()
    }

    /**
     * Seeds one brand, two areas and one host, fills the form in row order and saves it, then
     * checks the saved printer through its detail, the host's bound count and the host's own page.
     */
    @Test
    fun aKitchenPrinterIsAddedByNumberBrandHostAndArea() {
        // The brand list is the platform's; the area and the host were set up on their own screens.
        backend.keep(account, "admin/sys/dict", """{"dictCode":"print_brand","itemText":"Xprinter","itemValue":"7"}""")
        // keep returns the new record's id, which is later compared with the saved areaId; the Bar
        // area only fills the strip.
        val grill = backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Grill","fatherArea":1}""")
        backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Bar","fatherArea":1}""")
        // The host's id, matched later against the printer's saved hostId.
        val host = backend.keep(account, "openapi/print/host", """{"hostName":"Bar tablet","deviceId":"tablet-1"}""")
        val printers = openPrinters()
        // The kitchen fragment's view must exist before its area strip can be searched.
        idleUntil { printers.supportFragmentManager.fragments.any { it is PrinterDeviceFragment && it.view != null } }
        // The kitchen's area strip shows each area.
        idleUntil { findText(printers.window.decorView, "Bar") != null }
        assertNotNull(findText(printers.window.decorView, "Grill"))
        assertNotNull(findText(printers.window.decorView, "Bar"))
        val add = newPrinter(printers)

        // The printer number goes straight into the row's EditText, with no tap on the row.
        add.field(4).findViewById<EditText>(R.id.tv_value).setText("SN-1001")
        add.pick(1, "Xprinter")
        // Picking the network method is what brings in the address row, dataType 6, filled below.
        add.pick(2, add.getString(R.string.store_network_print))
        // The rows read the brand and method picked; network printing asks for the printer's address.
        assertEquals(listOf("Xprinter", add.getString(R.string.store_network_print)),
            listOf(1, 2).map { add.field(it).findViewById<TextView>(R.id.tv_value).text.toString() })
        listOf(R.id.tv_ip_one, R.id.tv_ip_two, R.id.tv_ip_three, R.id.tv_ip_four).zip("192.168.1.20".split("."))
            .forEach { (id, part) -> add.field(6).findViewById<EditText>(id).setText(part) }
        add.pick(3, "Bar tablet")
        add.pick(8, "80mm")
        add.pick(10, "Grill")
        // tv_right is the top bar's save button; the form finishes itself after the save, which
        // the next wait watches for.
        add.viewBinding().topNavigationView.findViewById<View>(R.id.tv_right).performClick()
        // 15000 ms of idle leaves time for the save's network round trip.
        idleUntil(15000) { add.isFinishing }

        // Back on printer management, the kitchen tab lists the new printer.
        val again = openPrinters()
        idleUntil(15000) { findText(again.window.decorView, "SN-1001") != null }
        // queryPrintDevices(1) reads the first page; single fails if the number is there twice or
        // not at all, and its id then fetches the full detail.
        val device = runBlocking { api.queryPrintDevices(1).result!!.single { it.printNo == "SN-1001" }.let { api.getPrinterDetail(it.id!!).result!! } }
        // Brand is stored as the dictionary's itemValue 7, not its text; the network method saves
        // printWay 4, 80mm saves printSize 80, and host and area hold the ids keep returned.
        assertEquals(listOf("SN-1001", "7", "4", "192.168.1.20", host, grill, "80"), listOf(device.printNo, device.brand,
            device.printWay.toString(), device.ip, device.hostId.toString(), device.areaId.toString(), device.printSize.toString()))
        // The host tab lists its host with one printer bound.
        clickText(again.viewBinding().tb, again.getString(R.string.store_printer_host))
        // A lambda, so each call finds the host fragment again after the tab switch rather than
        // holding an earlier binding.
        val hosts = { again.supportFragmentManager.fragments.filterIsInstance<PrintHostFragment>().single().viewBinding().recyclerViewPrinterHost }
        idleUntil { findText(hosts(), "Bar tablet") != null }
        // Climbs from the matched text view through its parents to the child placed directly in
        // the RecyclerView, which is the row holding the bound count.
        val row = generateSequence(findText(hosts(), "Bar tablet")) { it.parent as? View }.first { it.parent is RecyclerView }
        assertEquals("1", row.findViewById<TextView>(R.id.tv_binding_printer_count).text.toString())
        // The host's own page lists the printer bound to it.
        row.performClick()
        val page = follow(again) as NewPrinterHostActivity
        idleUntil { findText(page.viewBinding().printerDeviceRv, "SN-1001") != null }
        assertNotNull(findText(page.viewBinding().printerDeviceRv, "SN-1001"))
    }

    /**
     * Seeds two announcement languages, one of them sharing value 7 with the brand, adds a cloud
     * printer with Cantonese, then opens its detail, so both rows read right only if each value is
     * looked up in its own dictionary.
     */
    @Test
    fun aCloudPrinterShowsItsBrandAndAnnouncementLanguageInItsDetail() {
        // Each dictionary has its own values: the voice "Voice call-out" shares the brand Xprinter's value 7.
        val account = "85251234593"
        backend.keep(account, "admin/sys/dict", """{"dictCode":"print_voice_type","itemText":"Voice call-out","itemValue":"7"}""")
        backend.keep(account, "admin/sys/dict", """{"dictCode":"print_voice_type","itemText":"Cantonese","itemValue":"1"}""")
        backend.keep(account, "admin/sys/dict", """{"dictCode":"print_brand","itemText":"Xprinter","itemValue":"7"}""")
        backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Grill","fatherArea":1}""")
        val printers = openPrinters("51234593")
        idleUntil { printers.supportFragmentManager.fragments.any { it is PrinterDeviceFragment && it.view != null } }
        idleUntil { findText(printers.window.decorView, "Grill") != null }
        val add = newPrinter(printers)
        add.field(4).findViewById<EditText>(R.id.tv_value).setText("SN-3003")
        add.pick(1, "Xprinter")
        // The cloud method; unlike network printing, no address is typed here.
        add.pick(2, add.getString(R.string.store_cloud_print))
        add.pick(8, "80mm")
        add.pick(10, "Grill")
        // dataType 12 is the announcement language row, filled from the print_voice_type entries.
        add.pick(12, "Cantonese")
        add.viewBinding().topNavigationView.findViewById<View>(R.id.tv_right).performClick()
        idleUntil(15000) { add.isFinishing }

        // Its detail's Brand and Announcement language rows name what was picked.
        val again = openPrinters("51234593")
        idleUntil(15000) { findText(again.window.decorView, "SN-3003") != null }
        // Tapping the saved number opens the same form class, now as the printer's detail.
        clickText(again.window.decorView, "SN-3003")
        val detail = follow(again) as AddPrinterDeviceActivity
        // Waits until the detail has loaded the saved number before its rows are read.
        idleUntil { findText(detail.viewBinding().recyclerViewPrinter, "SN-3003") != null }
        assertEquals(listOf("Xprinter", "Cantonese"), listOf(1, 12).map { detail.field(it).findViewById<TextView>(R.id.tv_value).text.toString() })
    }

    /**
     * Types an address under network printing, switches to Wi-Fi printing, then checks both the
     * boxes on screen and the adapter's value for row 6.
     */
    @Test
    fun anAddressTypedIsKeptWhenTheMethodChanges() {
        // also waits for the kitchen tab's view first, because newPrinter needs that single
        // fragment's view.
        val add = newPrinter(openPrinters("51273050").also { p ->
            idleUntil { p.supportFragmentManager.fragments.any { it is PrinterDeviceFragment && it.view != null } }
        })
        val ip = listOf(R.id.tv_ip_one, R.id.tv_ip_two, R.id.tv_ip_three, R.id.tv_ip_four)
        add.pick(2, add.getString(R.string.store_network_print))
        ip.zip("192.168.1.20".split(".")).forEach { (id, part) -> add.field(6).findViewById<EditText>(id).setText(part) }
        // Wi-Fi printing asks for the address too: the form's rows are shown again, the address as typed.
        add.pick(2, add.getString(R.string.store_wifi_print))
        // The four boxes are read back and joined with dots, so a box cleared by the switch would
        // show up as an empty part.
        assertEquals("192.168.1.20", ip.joinToString(".") { add.field(6).findViewById<EditText>(it).text.toString() })
        // It is the address a save sends.
        assertEquals("192.168.1.20", (add.viewBinding().recyclerViewPrinter.adapter as BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>).itemValue(6))
    }

    /**
     * On an account with no host, creates a host from this device through its page, then reads the
     * host list back through the API.
     */
    @Test
    fun thisDeviceIsMadeAPrintHost() {
        val printers = openPrinters("51234571") // an account of its own, with no host yet
        clickText(printers.viewBinding().tb, printers.getString(R.string.store_printer_host))
        // isShown is true only when the button and all its parents are visible, so this waits
        // until the host tab actually shows its no-host button.
        idleUntil { printers.supportFragmentManager.fragments.any { it is PrintHostFragment && it.viewBinding().btnNoPrinterHost.isShown } }
        printers.supportFragmentManager.fragments.filterIsInstance<PrintHostFragment>().single().viewBinding().btnNoPrinterHost.performClick()
        val newHost = follow(printers) as NewPrinterHostActivity
        newHost.viewBinding().etPrinterHostName.setText("Front tablet")
        // The add button is found by its text anywhere in the page's root view.
        clickText(newHost.viewBinding().root, newHost.getString(R.string.store_add_printer_host))
        idleUntil(15000) { newHost.isFinishing }

        val hosts = runBlocking { api.printerHostList().result!! }
        assertEquals(listOf("Front tablet"), hosts.map { it.hostName })
        // The device id is filled in by the app, not typed, so only its presence is checked.
        assertEquals(true, hosts.single().deviceId.isNotEmpty())
    }

    /**
     * A network printer kept with an empty ip must still open its detail, with its address row
     * present.
     */
    @Test
    fun aNetworkPrinterSavedWithoutAnAddressOpensItsDetail() {
        val account = "85251251001"
        val bar = backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Bar","fatherArea":1}""")
        // Kept directly on the backend with printWay 4, the value the network method saves, and an
        // empty ip, so the detail is built from a record the form did not write.
        backend.keep(account, "openapi/merchants/manage/print", """{"printNo":"SN-4004","type":0,"printWay":4,"enableStatus":0,"brand":"7",
            "printLocation":1,"fatherArea":1,"childAreaId":$bar,"areaId":$bar,"ip":"","printVoiceType":"","setCompensation":""}""")
        val printers = openPrinters("51251001")
        idleUntil { findText(printers.window.decorView, "SN-4004") != null }
        clickText(printers.window.decorView, "SN-4004")
        val detail = follow(printers) as AddPrinterDeviceActivity
        // The form opens with its address row, each part of the address empty.
        idleUntil { findText(detail.viewBinding().recyclerViewPrinter, "SN-4004") != null }
        // The address row is looked up by dataType 6 on each read, and every one of its four boxes
        // must be empty.
        assertEquals(listOf("", "", "", ""), listOf(R.id.tv_ip_one, R.id.tv_ip_two, R.id.tv_ip_three, R.id.tv_ip_four)
            .map { detail.field(6).findViewById<EditText>(it).text.toString() })
    }

    /**
     * Seeds a printer, checks that its detail names the brand and area from their stored values,
     * deletes it through the confirm dialog, and checks the list no longer has it.
     */
    @Test
    fun aPrinterIsDeletedFromItsDetail() {
        backend.keep(account, "admin/sys/dict", """{"dictCode":"print_brand","itemText":"Xprinter","itemValue":"7"}""")
        val bar = backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Bar","fatherArea":1}""")
        // The Bar area's id goes into both childAreaId and areaId, and brand 7 is the Xprinter
        // entry's value.
        backend.keep(account, "openapi/merchants/manage/print", """{"printNo":"SN-2002","type":0,"printWay":1,"enableStatus":1,"brand":"7",
            "printLocation":1,"fatherArea":1,"childAreaId":$bar,"areaId":$bar,"printVoiceType":"","setCompensation":""}""")
        val printers = openPrinters()
        idleUntil { findText(printers.window.decorView, "SN-2002") != null }
        clickText(printers.window.decorView, "SN-2002")
        val detail = follow(printers) as AddPrinterDeviceActivity
        // The detail's Brand and Kitchen area rows name the brand and area it was saved with.
        idleUntil { findText(detail.viewBinding().recyclerViewPrinter, "SN-2002") != null }
        assertEquals(listOf("Xprinter", "Bar"), listOf(1, 10).map { detail.field(it).findViewById<TextView>(R.id.tv_value).text.toString() })
        // The detail's delete button asks for confirmation in a MaterialDialog before anything is
        // removed.
        clickText(detail.viewBinding().root, detail.getString(R.string.shanchu))
        // Robolectric's ShadowDialog keeps the dialogs shown; the wait ends once a MaterialDialog
        // is showing.
        idleUntil { ShadowDialog.getShownDialogs().any { it is MaterialDialog && it.isShowing } }
        // The last MaterialDialog shown is the confirmation, and its confirm_button carries out
        // the delete.
        ShadowDialog.getShownDialogs().last { it is MaterialDialog }.findViewById<View>(R.id.confirm_button).performClick()
        idleUntil(15000) { detail.isFinishing }

        // Only the first page is read, filtered to the deleted number, so a leftover entry would
        // show in the failure message.
        assertEquals(emptyList<String>(), runBlocking { api.queryPrintDevices(1).result!!.map { it.printNo }.filter { it == "SN-2002" } })
    }
}
