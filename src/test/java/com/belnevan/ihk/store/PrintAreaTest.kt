package com.belnevan.ihk.store

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.printArea.PrintAreaFragment
import com.belnevan.ihk.store.ui.printArea.PrintAreaManageActivity
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceManageActivity
import com.belnevan.mercer.core.Peach
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 78: print areas, from the hub's printer management. */
@Config(qualifiers = "h2000dp")
class PrintAreaTest : AppTest() {

    private fun kitchenAreas() = runBlocking { Peach.get(StoreApi::class.java).queryPrintArea(1, 1).result.orEmpty() }

    @Test
    fun aNewKitchenAreaIsKept() {
        val hub = openStoreHub()
        val printers = hub.tap(hub.getString(R.string.dayingguanli)) as PrintDeviceManageActivity
        printers.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        val areas = follow(printers) as PrintAreaManageActivity
        idleUntil { areas.supportFragmentManager.fragments.any { it is PrintAreaFragment } }
        val kitchen = areas.supportFragmentManager.fragments.filterIsInstance<PrintAreaFragment>().first()

        kitchen.viewBinding().layerAdd.performClick()
        idleUntil { kitchen.childFragmentManager.fragments.isNotEmpty() || areas.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = areas.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<EditText>(R.id.et_content).setText("Grill")
        dialog.requireView().findViewById<View>(R.id.tv_right).performClick()

        idleUntil(15000) { kitchenAreas().isNotEmpty() }
        assertEquals(listOf("Grill"), kitchenAreas().map { it.childAreaName })
    }
}
