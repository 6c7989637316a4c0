/*
 * Drives the table settings screen reached from the store hub and checks each change against the
 * table areas that StoreApi reports, so assertions look at what the server kept and not only at
 * the views. areas() reads that list through ApiLocator, openTables() signs in and opens the
 * screen, and addArea() types into the new-area dialog and confirms it. The tests cover three
 * cases: an area with a table made in it is kept, three tables picked in edit mode are deleted in
 * one batch, and a blank area name is refused while the dialog stays open.
 */
package com.belnevan.ihk.store

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.table.CreateTableActivity
import com.belnevan.ihk.store.ui.table.TableSettingActivity
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 62: table areas and tables, from the hub's table management entry. */
@Config(qualifiers = "h2000dp")
class TableSettingTest : AppTest() {

    /**
     * Blocks on the API call and turns a null result into an empty list, so any() and none()
     * checks simply see no areas; single() still fails the test when no area or more than one
     * matches.
     */
    private fun areas() = runBlocking { ApiLocator.get(StoreApi::class.java).queryTableArea().result.orEmpty() }

    /**
     * Uses openStoreHub() with no phone, so it acts on the default account; the cast fails the
     * test at once if the tap opens another screen.
     */
    private fun openTables() = openStoreHub().let { it.tap(it.getString(R.string.canzhuoguanli)) as TableSettingActivity }

    /** Types [name] into the new-area dialog and confirms it. */
    private fun TableSettingActivity.addArea(name: String): Dialog {
        viewBinding().addTableAreaLayout.performClick()
        // Reads the newest dialog right after the click, so this works only if the click shows the
        // dialog synchronously; otherwise an older dialog or null would be returned.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.belnevan.mercer.core.R.id.content).setText(name)
        dialog.findViewById<TextView>(com.belnevan.mercer.core.R.id.confirm_button).performClick()
        // The dialog is handed back so a caller can check whether a refused name left it open.
        return dialog
    }

    @Test
    fun anAreaAndATableInItAreKept() {
        val screen = openTables()
        screen.addArea("Terrace")
        // The area is created asynchronously, so the server is polled until it lists the name
        // before its id is read on the next line.
        idleUntil { areas().any { it.areaName == "Terrace" } }
        val area = areas().single { it.areaName == "Terrace" }

        // The new area's empty seat opens the create screen for that area.
        idleUntil { findText(screen.viewBinding().root, "Terrace") != null }
        // The last laid-out row is taken as the new area's empty seat, which assumes the new area
        // is drawn at the end of the visible list.
        val seat = screen.viewBinding().tableRecyclerView.let { rv ->
            (0 until rv.childCount).map(rv::getChildAt).last()
        }
        seat.performClick()
        val create = follow(screen) as CreateTableActivity
        create.viewBinding().tableNameEt.setText("T1")
        create.viewBinding().tableSeatNoEt.setText("4")
        clickText(create.viewBinding().root, create.getString(R.string.baocun))

        // Saving finishes the create screen; waiting for that makes sure the table was sent before
        // the areas are read back.
        idleUntil { create.isFinishing }
        // The area is found by the id read earlier, not by its name, so the table is proven to
        // belong to that area.
        val kept = areas().single { it.id == area.id }.seatList.orEmpty()
        assertEquals(listOf("T1"), kept.map { it.seatName })
        assertEquals(4, kept.single().seatCount)
    }

    @Test
    fun aTableIsDeletedThroughEdit() {
        val hub = openStoreHub("51234062")
        // The two Deck tables are made through the API before the table screen opens, so it lists
        // them on its first load.
        runBlocking { // two tables in another area, beside the store's default one
            val api = ApiLocator.get(StoreApi::class.java)
            api.addTableArea("Deck")
            areas().single { it.areaName == "Deck" }.id.let { api.createTable(it, 2, "D1"); api.createTable(it, 2, "D2") }
        }
        val screen = hub.openTablesWith("Patio", "P1", seats = 2)

        // The top bar's Edit turns the list into a selection with the batch actions below it, counting the tables made.
        clickText(screen.viewBinding().widgetTopNavigation, screen.getString(R.string.bianji))
        val count = { screen.viewBinding().selectCountHintTv.text.toString() }
        // The count reads selected/total: 0 picked out of 3 tables, namely D1, D2 and P1.
        assertEquals(screen.getString(R.string.yixuan) + " 0/3", count())
        listOf("D1", "D2", "P1").forEach { clickText(screen.viewBinding().tableRecyclerView, it) }
        assertEquals(screen.getString(R.string.yixuan) + " 3/3", count())
        clickText(screen.viewBinding().bottomLayout, screen.getString(R.string.shanchu))
        idleUntil { screen.supportFragmentManager.fragments.any { it is ConfirmInformationDialogFragment } }
        screen.supportFragmentManager.fragments.filterIsInstance<ConfirmInformationDialogFragment>().single()
            .requireView().findViewById<View>(R.id.tv_right).performClick()

        // Deletion is asynchronous; the poll waits until P1 is gone from Patio, and the next line
        // then checks that Patio holds no table at all.
        idleUntil { areas().single { it.areaName == "Patio" }.seatList.orEmpty().none { it.seatName == "P1" } }
        assertEquals(emptyList<String>(), areas().single { it.areaName == "Patio" }.seatList.orEmpty().map { it.seatName })
        // The list shows again with nothing selected (the three were deleted), and the batch actions are off with it.
        idleUntil { count() == screen.getString(R.string.yixuan) + " 0/0" }
        assertEquals(screen.getString(R.string.yixuan) + " 0/0", count())
        assertEquals(listOf(false, false, false), with(screen.viewBinding()) { listOf(downloadQrCodeTv, printQrcodeBtn, removeTableTv).map { it.isEnabled } })
    }

    @Test
    fun anEmptyAreaNameIsRefusedWithItsMessage() {
        val screen = openTables()
        val dialog = screen.addArea("")
        // A single idle pass runs the posted main-thread work so that the refusal toast exists
        // before it is read.
        idleUntil { true }

        assertEquals(screen.getString(R.string.quyumingbunengweikong), latestToast())
        // A refused name leaves the dialog open for another try, and the next line confirms no
        // area with an empty name reached the server.
        assertTrue(dialog.isShowing)
        assertTrue(areas().none { it.areaName.isEmpty() })
    }
}
