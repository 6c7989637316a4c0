/*
 * Checks that the table board fragment shows table areas and their seats as the store's settings
 * hold them. Through the store API it creates an area called Hall with one table, T8, and through
 * OrderApi a booking on that table. It then hosts DoshokuFragment in a bare activity and reads the
 * board adapter's exported flat list, in which TableArea and TableSeat entries are mixed in
 * display order.
 */
package com.belnevan.ihk.order

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.model.TableArea
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.ui.doshoku.DoshokuAdapter
import com.belnevan.ihk.order.ui.doshoku.DoshokuFragment
import com.belnevan.ihk.store.network.StoreApi
import com.belvazo.merchant.AppTest
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class DoshokuBoardTest : AppTest() {

    /** The table board lists each area with its tables, as the store's table settings saved them, a booked one as booked. */
    @Test
    fun boardShowsAreasAndTheirTables() {
        signIn("51234569")
        runBlocking {
            val store by createApis<StoreApi>()
            store.addTableArea("Hall")
            // The area's id is needed to create the table, so the area is read back by name after
            // being added.
            val area = store.queryTableArea().result!!.single { it.areaName == "Hall" }
            store.createTable(area.id.toInt(), 4, "T8")
            // The seat id comes only from a second query. single throws if Hall holds anything
            // other than exactly one table.
            val seat = store.queryTableArea().result!!.single { it.areaName == "Hall" }.seatList.single()
            val now = System.currentTimeMillis() // booked for now: the table is held from 30 minutes before to 10 after
            ApiLocator.get(OrderApi::class.java).addSubscribe(seat.id.toLong(), "T8", "Mr Chan", "91234567", 2, now, now - 1_800_000, now + 600_000, 0)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DoshokuFragment()).commitNow()

        val board = host.findViewById<RecyclerView>(R.id.rv)
        val rows = { (board.adapter as DoshokuAdapter).export() }
        // Four rows are expected: two rows named 前枱 that this test does not create, then the Hall
        // area and its table T8.
        idleUntil { rows().size == 4 }
        assertEquals(listOf("前枱", "前枱", "Hall", "T8"), rows().map { (it as? TableArea)?.areaName ?: (it as TableSeat).seatName })
        // Laying the list out at a fixed size gives it child views to bind, which findText needs
        // in order to see the tiles.
        board.layout(0, 0, 1080, 1920)
        assertNotNull(findText(board, host.getString(R.string.yiyuyue))) // the booked table's tile says so
    }
}
