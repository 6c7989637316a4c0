/*
 * Tests print areas reached from the hub's printer screen: adding a kitchen area, binding goods to
 * a kitchen area, and picking table areas for a cashier area. Seeds go in through backend.keep,
 * which answers the id of the record it kept. selectFor walks from the hub through printers and
 * areas to one area's editor and taps Select. A test drives the picker, and confirmAndSave passes
 * the picker's result back to the editor and saves. The saved area is then read from backend.kept
 * by its id, and its goodsIds or seatAreaId is checked.
 */
package com.belnevan.ihk.store

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.editArea.EditAreaActivity
import com.belnevan.ihk.store.ui.editArea.cashier.CashierAreaActivity
import com.belnevan.ihk.store.ui.editArea.kitchen.KitchenAreaActivity
import com.belnevan.ihk.store.ui.printArea.PrintAreaFragment
import com.belnevan.ihk.store.ui.printArea.PrintAreaManageActivity
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceManageActivity
import com.belnevan.mercer.core.ApiLocator
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 78: print areas, from the hub's printer management. */
@Config(qualifiers = "h2000dp")
class PrintAreaTest : AppTest() {

    /**
     * Fetched fresh from StoreApi on every call so that a wait can poll it; a null result gives an
     * empty list.
     */
    private fun kitchenAreas() = runBlocking { ApiLocator.get(StoreApi::class.java).queryPrintArea(1, 1).result.orEmpty() }

    /** Milk tea picked for the kitchen area Bar, [between] done on the goods list, then confirmed: Bar is saved with it. */
    private fun milkTeaIsBoundToTheBar(phone: String, between: (KitchenAreaActivity) -> Unit = {}) {
        val account = "852$phone"
        // Areas seeded here have fatherArea 1 and appear on tab 0, while the cashier test's areas
        // have fatherArea 0 and are opened on tab 1.
        val bar = backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Bar","fatherArea":1}""")
        val type = backend.keep(account, "food/merchant/goods_type", """{"typeName":"Drinks"}""")
        val tea = backend.keep(account, "food/merchant/goods", """{"typeId":$type,"goodsName":"Milk tea","goodsPrice":20}""")
        val edit = selectFor(phone, "Bar")
        val kitchen = follow(edit) as KitchenAreaActivity
        idleUntil { findText(kitchen.viewBinding().rv, "Milk tea") != null }
        var row = findText(kitchen.viewBinding().rv, "Milk tea")!!
        // Climbs from the matched text up to the first ancestor that holds the select icon, which
        // is the goods row.
        while (row.findViewById<View>(R.id.iv_select) == null) row = row.parent as View
        row.findViewById<View>(R.id.iv_select).performClick()
        // between runs after the pick and before the confirm, so a test can visit another screen
        // and then check that the pick survived.
        between(kitchen)
        val kept = confirmAndSave(edit, kitchen, kitchen.viewBinding().fcvBottomNavigation, account, bar)
        // goodsIds must read as the single kept goods id.
        assertEquals(tea, kept.get("goodsIds")?.asString)
    }

    /** The print areas opened from the store hub, [area] tapped on tab [tab], and Select tapped in its editor. */
    private fun selectFor(phone: String, area: String, tab: Int = 0): EditAreaActivity {
        val hub = openStoreHub(phone)
        val printers = hub.tap(hub.getString(R.string.dayingguanli)) as PrintDeviceManageActivity
        clickText(printers.viewBinding().widgetTopNavigation, printers.getString(R.string.store_print_areas))
        val areas = follow(printers) as PrintAreaManageActivity
        // The tab is selected before the area's name is searched for, because each tab lists
        // different areas.
        areas.viewBinding().tb.getTabAt(tab)!!.select()
        idleUntil { findText(areas.window.decorView, area) != null }
        clickText(areas.window.decorView, area)
        val edit = follow(areas) as EditAreaActivity
        clickText(edit.viewBinding().root, edit.getString(R.string.user_select))
        return edit
    }

    /** Taps Done in the picker's select bar, hands its result to the area editor, saves, and answers the area kept. */
    private fun confirmAndSave(edit: EditAreaActivity, picker: Activity, selectBar: View, account: String, area: String): JsonObject {
        clickText(selectBar, picker.getString(R.string.wancheng))
        idleUntil { picker.isFinishing }
        // The picker's result does not reach the editor by itself, so its result code and intent
        // are passed over by hand.
        shadowOf(edit).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        clickText(edit.viewBinding().widgetTopNavigation, edit.getString(R.string.baocun))
        // Saving goes over the network, hence the 15-second wait for the editor to finish.
        idleUntil(15000) { edit.isFinishing }
        // Every kept print area is parsed, and the one with the edited area's id is returned;
        // single fails if the save left none or a duplicate.
        return backend.kept(account, "openapi/area/print_area").map { JsonParser.parseString(it).asJsonObject }
            .single { it.get("id").asString == area }
    }

    @Test
    fun aNewKitchenAreaIsKept() {
        val hub = openStoreHub()
        val printers = hub.tap(hub.getString(R.string.dayingguanli)) as PrintDeviceManageActivity
        // tv_right in the printers' top bar is the way into the print areas here, instead of the
        // labelled tab used by selectFor.
        printers.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        val areas = follow(printers) as PrintAreaManageActivity
        idleUntil { areas.supportFragmentManager.fragments.any { it is PrintAreaFragment } }
        val kitchen = areas.supportFragmentManager.fragments.filterIsInstance<PrintAreaFragment>().first()

        kitchen.viewBinding().layerAdd.performClick()
        // The wait ends on either a child fragment or a dialog, but the next line requires exactly
        // one DialogFragment on the activity.
        idleUntil { kitchen.childFragmentManager.fragments.isNotEmpty() || areas.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = areas.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<EditText>(R.id.et_content).setText("Grill")
        dialog.requireView().findViewById<View>(R.id.tv_right).performClick()

        // The new area is saved asynchronously, so the backend is polled for up to 15 seconds.
        idleUntil(15000) { kitchenAreas().isNotEmpty() }
        assertEquals(listOf("Grill"), kitchenAreas().map { it.childAreaName })
    }

    @Test
    fun goodsAreBoundToAKitchenAreaAndConfirmed() {
        milkTeaIsBoundToTheBar("51234576")
    }

    @Test
    fun leavingTheGoodsSearchByTheSystemBackKeepsThePicks() {
        milkTeaIsBoundToTheBar("51263001") { kitchen ->
            kitchen.viewBinding().layerSearch.performClick()
            val search = follow(kitchen)
            // The result passed on below is whatever the search screen has after a plain back,
            // with nothing set on purpose; the kitchen must keep its picks anyway.
            search.onBackPressed() // the system back: no result set
            idleUntil { search.isFinishing }
            shadowOf(kitchen).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        }
    }

    @Test
    fun aCashierAreaPicksItsTableAreasButNotOnesBoundElsewhere() {
        val account = "85251234578"
        val hall = backend.keep(account, "food/merchant/area", """{"areaName":"Hall"}""")
        val patio = backend.keep(account, "food/merchant/area", """{"areaName":"Patio"}""")
        // Patio is already bound to another cashier area through seatAreaId.
        backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Bar till","fatherArea":0,"seatAreaId":[$patio]}""")
        val front = backend.keep(account, "openapi/area/print_area", """{"childAreaName":"Front till","fatherArea":0}""")
        val edit = selectFor("51234578", "Front till", tab = 1) // the cashier areas
        val picker = follow(edit) as CashierAreaActivity
        idleUntil { findText(picker.viewBinding().rv, "Patio") != null }
        clickText(picker.viewBinding().rv, "Patio") // the other till's: not picked
        // Tapping a table area bound elsewhere shows store_table_bound_hint as a toast instead of
        // picking it.
        assertEquals(picker.getString(R.string.store_table_bound_hint), latestToast())
        clickText(picker.viewBinding().rv, "Hall")
        val kept = confirmAndSave(edit, picker, picker.viewBinding().fcvBottomNavigation, account, front)
        // Only Hall is kept, so seatAreaId reads as its id alone.
        assertEquals(hall, kept.get("seatAreaId")?.asString)
    }
}
