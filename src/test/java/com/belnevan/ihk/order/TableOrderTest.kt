package com.belnevan.ihk.order

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.doshoku.DoshokuAdapter
import com.belnevan.ihk.order.ui.doshoku.DoshokuFragment
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartActivity
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.Peach
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.math.BigDecimal

/** Lays the list out on a phone-sized area (Robolectric's default screen leaves it no room). */
fun RecyclerView.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

/** Job 23: a free table on the table board opens the cart with the menu; a dish is added and the order submitted. */
class TableOrderTest : AppTest() {

    @Test
    fun aFreeTableIsTappedADishAddedAndTheOrderSubmitted() {
        signIn("51230023")
        runBlocking { store.editWorkStatus(true).single() }
        val type = backend.keep("85251230023", "food/merchant/goods_type",
            """{"typeName":"Mains","sellStartTime":"00:00","sellEndTime":"24:00","isSellTime":true}""")
        backend.keep("85251230023", "food/merchant/goods", """{"typeId":$type,"goodsName":"Noodles","goodsImg":"","remark":"",
            "goodsPrice":18,"goodsOtherPrice":0,"goodsType":0,"haveLinke":0,"sellStatus":0,"isSellTime":true}""")
        runBlocking {
            val api by createApis<StoreApi>()
            api.addTableArea("Hall")
            api.createTable(api.queryTableArea().result!!.single().id.toInt(), 4, "T8")
        }
        val board = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        board.supportFragmentManager.beginTransaction().add(android.R.id.content, DoshokuFragment()).commitNow()
        val rv = board.findViewById<RecyclerView>(R.id.rv)
        idleUntil { (rv.adapter as DoshokuAdapter).export().size == 2 }

        val seat = (rv.adapter as DoshokuAdapter).export().filterIsInstance<TableSeat>().single().id
        clickText(rv.laidOut(), "T8")
        val cart = follow(board) as ShoppingCartActivity
        val menu = cart.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        clickText(menu.laidOut(), "Noodles")
        cart.findViewById<android.view.View>(R.id.tv_complete).performClick()
        val preview = follow(cart) as OrderStatusActivity
        idleUntil { preview.findViewById<android.view.View>(R.id.tv_complete) != null }
        preview.findViewById<android.view.View>(R.id.tv_complete).performClick()

        val api = Peach.get(OrderApi::class.java)
        idleUntil { runBlocking { api.querySeatAllOrders(seat, null).result?.seatNo == "T8" } }
        val kept = runBlocking { api.querySeatAllOrders(seat, null) }.result!!
        assertEquals(BigDecimal("18.00"), kept.totalAmount.setScale(2))
    }
}
