package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.bean.ShoppingCartToCommitOrderBean
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderParticulars.OrderListParticularsActivity
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.ihk.order.ui.orderStatus.ShoppingCartToCommitOrder
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.TeaReceivingFee
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SubGoodsDesc
import com.belvazo.merchant.common.model.order.orderGoodsDesc2OrderGoodsBean
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import java.math.BigDecimal
import java.time.Duration

/** The order page (OrderStatusActivity and its status pages), opened as the cart and the order lists open it. */
class OrderStatusTest : AppTest() {

    private val api get() = ApiLocator.get(OrderApi::class.java)
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signed in as after a login, with the store open for business. */
    @Before
    fun signedIn() = runBlocking {
        signIn("51234567")
        store.editWorkStatus(true).single()
        Unit
    }

    /** Screens this test opened: closed after it, as leaving them closes them in the app. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <A : Activity> ActivityController<A>.shown(): A = also { opened += it }.setup().get()

    private val goods = GoodsOrderDesc(count = 2, goodsId = 7, goodsType = 0, originalPrice = BigDecimal("12.50"))
        .apply { price = BigDecimal("12.50"); name = "Milk tea" }

    /** Two milk teas with their spec, less sugar, and three plain ones. */
    private val dishesWithSpec = listOf(
        goods.copy(subGoodsDescList = mutableListOf(SubGoodsDesc("Less sugar", "", 71, "Sugar", 71))),
        goods.copy(count = 3),
    ).onEach { it.price = BigDecimal("12.50"); it.name = "Milk tea" }

    /** A soup taken with a deal (3) at 6.00, 8.00 on its own, bound to the dish that brings it as the cart binds it. */
    private val dealSoup = GoodsOrderDesc(count = 1, goodsId = 9, goodsType = 0, bindCombos = true, combosPrice = BigDecimal("6.00"),
        originalPrice = BigDecimal("8.00")).apply { price = BigDecimal("8.00"); name = "Soup"; combosGoodsType = 1; combosId = 3 }

    /** A dine-in order for two at table [seat], submitted as the cart submits it; its id. */
    private fun order(seat: Long, dishes: List<GoodsOrderDesc> = listOf(goods)): Long = runBlocking {
        api.commitEatFirstOrder(
            store.businessId(), 0, "", BigDecimal.ZERO, 2, BigDecimal("25.00"), 2,
            dishes.orderGoodsDesc2OrderGoodsBean().toMutableList(), "cart-$seat", "$seat", "T$seat", 1, mutableListOf()
        ).result!!.orderId
    }

    /** A customer's self-ordered order at table [seat], waiting for the store to confirm it (status 0), as the server hands it over; its id. */
    private fun pending(seat: Long): Long = backend.keep("85251234567", "orders", """{"orderType":0,"orderStatus":0,"seatId":$seat,
        "seatNo":"T$seat","personCount":2,"goods":[{"goodsId":7,"goodsType":0,"count":2,"price":12.5}]}""").toLong()

    private fun kept(id: Long) = runBlocking { api.newQueryOrderDetail(id).first() }.result!!

    /** The dish the orders hold, on the store's menu. */
    private fun keepMilkTea() = backend.keep("85251234567", "food/merchant/goods", """{"id":7,"goodsName":"Milk tea","goodsImg":"",
        "goodsRuleLinkedTypeList":[{"typeId":70,"typeName":"Sugar","goodsCombinations":[{"detailRuleId":71,"detailRuleName":"Less sugar","detailRulePrice":0}]}]}""")

    /** The order page for [orderId] on the given operation (the page the lists and pushes open). */
    private fun open(orderId: Long, operate: Int): OrderStatusActivity {
        val intent = Intent(app, OrderStatusActivity::class.java)
            .putExtra("order_way", 0).putExtra("order_id", orderId).putExtra("key_order_operate", operate)
        return Robolectric.buildActivity(OrderStatusActivity::class.java, intent).shown()
    }

    /** Waits until the status page of that class is added (a fragment of the nav host). */
    private fun OrderStatusActivity.waitFor(page: String) = idleUntil {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        all(supportFragmentManager).any { it.javaClass.simpleName == page }
    }

    private fun OrderStatusActivity.click(id: Int) = window.decorView.findViewById<View>(id).performClick()

    /** The dialog now showing, once it shows. */
    private fun OrderStatusActivity.shownDialog(): android.app.Dialog {
        fun find(fm: FragmentManager): DialogFragment? = fm.fragments.firstNotNullOfOrNull {
            (it as? DialogFragment)?.takeIf { d -> d.dialog?.isShowing == true } ?: find(it.childFragmentManager)
        }
        idleUntil { find(supportFragmentManager) != null }
        return find(supportFragmentManager)!!.dialog!!
    }

    /** Taps the right-hand (confirm) button of the dialog now showing. */
    private fun OrderStatusActivity.confirmDialog() {
        shownDialog().findViewById<View>(R.id.tv_right).performClick()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun aDineInOrderIsPreviewedAndSubmitted() {
        val intent = ShoppingCartToCommitOrder().createIntent(
            app, ShoppingCartToCommitOrderBean(0, mutableListOf(goods), "A1", StoreOrderInfo("cart-1", 3, "A1"), 2)
        )
        val screen = Robolectric.buildActivity(OrderStatusActivity::class.java, intent).shown()
        screen.waitFor("PreviewStatusFragment")

        screen.click(R.id.iv_plus) // one more diner than the preview starts with
        screen.click(R.id.tv_complete)
        idleUntil { runBlocking { api.querySeatAllOrders(3, null).result?.seatNo == "A1" } }

        val kept = runBlocking { api.querySeatAllOrders(3, null) }.result!!
        assertEquals(2, kept.personCount)
        assertEquals(BigDecimal("25.00"), kept.totalAmount)
    }

    @Test
    fun anOrderOpensOnItsGoodsPageWithItsTable() {
        val screen = open(order(4), -1)
        screen.waitFor("GoodsDisplayStatusFragment")
        idleUntil { "T4" in texts(screen.window.decorView).joinToString() }

        assertTrue(texts(screen.window.decorView).joinToString(), texts(screen.window.decorView).any { "T4" in it })
    }

    @Test
    fun aBusyTableOpensItsOrderWithItsGoods() {
        keepMilkTea()
        backend.keep("85251234567", "food/merchant/goods", """{"id":9,"goodsName":"Soup","goodsImg":""}""")
        order(12, listOf(goods, dealSoup))
        // as DoshokuAuxiliary.orderDetail opens a table that has an order: its seat, no order id
        val intent = Intent(app, OrderStatusActivity::class.java).putExtra("order_way", 0).putExtra("KEY_SEAT_ID", 12L)
            .putExtra("KEY_SEAT_PERSON_COUNT", 4).putExtra("KEY_SEAT_NAME", "T12").putExtra("KEY_STORE_STATUS", true)
        val screen = Robolectric.buildActivity(OrderStatusActivity::class.java, intent).shown()
        idleUntil { "Milk tea" in texts(screen.window.decorView) }

        assertTrue(texts(screen.window.decorView).joinToString(), "Milk tea" in texts(screen.window.decorView))
        var soup = findText(screen.window.decorView, "Soup")!!
        while (soup.findViewById<View>(R.id.combos_remark_tv) == null) soup = soup.parent as View
        assertTrue(soup.findViewById<View>(R.id.combos_remark_tv).isShown) // the deal goods' Coupon tag
        assertEquals(app.getString(R.string.hkd_d, "8.00"), soup.findViewById<TextView>(R.id.combos_price_tv).text.toString()) // its own price
    }

    @Test
    fun aPendingOrderIsConfirmedForItsSubOrder() {
        keepMilkTea()
        val id = pending(13)
        val confirmed = mutableListOf<Pair<Int, Long>>()
        LiveEventBus.get<Pair<Int, Long>>("event_confirm_order").observeForever { confirmed += it }
        val screen = open(id, 0)
        screen.waitFor("ConfirmStatusFragment")
        idleUntil { "Milk tea" in texts(screen.window.decorView) }

        screen.click(R.id.tv_complete)
        idleUntil { confirmed.isNotEmpty() && kept(id).orderStatus == 1 }

        assertEquals(listOf(0 to id), confirmed)
        assertEquals(1, kept(id).orderStatus)
    }

    @Test
    fun aDinerIsAddedToAnOrderBeingChanged() {
        val id = order(5)
        val screen = open(id, 7)
        screen.waitFor("SwitchFoodsStatusFragment")

        screen.click(R.id.iv_plus)
        idleUntil { runBlocking { api.querySeatAllOrders(5, null).result?.personCount == 3 } }

        assertEquals(3, runBlocking { api.querySeatAllOrders(5, null) }.result!!.personCount)
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for the page's goods list below its table and diners
    fun aDishIsReturnedFromAnOrderBeingChanged() {
        keepMilkTea()
        val id = order(31, dishesWithSpec) // two milk teas with less sugar and three plain ones taken at table T31
        val screen = open(id, 7)
        screen.waitFor("SwitchFoodsStatusFragment")
        idleUntil { screen.window.decorView.findViewById<View>(R.id.iv_more)?.isShown == true }
        assertEquals(app.getString(R.string.retreat_change), screen.window.decorView.findViewById<TextView>(R.id.iv_more).text.toString()) // a dish with specs

        screen.click(R.id.iv_more) // return one of the two with less sugar
        clickText(screen.shownDialog().window!!.decorView, app.getString(R.string.tuicai))
        screen.confirmDialog()
        fun left() = runBlocking { api.newQueryOrderDetail(id).first() }.result!!.detailVOList[0].list[0].goodsCount
        idleUntil { left() == 1 && app.getString(R.string.x_s, 1) in texts(screen.window.decorView) }

        assertEquals(1, left())
        assertEquals(BigDecimal("50.00"), kept(id).totalAmount.setScale(2))
        assertTrue(app.getString(R.string.x_s, 1) in texts(screen.window.decorView)) // the page shows the one left
    }

    @Test
    fun anOrderIsSettledInCashAndItsPageCloses() {
        signIn("51234568") // a store of its own, with a tea fee of 4.00 a diner
        runBlocking {
            store.editWorkStatus(true).single()
            store.editSecondFees(null, TeaReceivingFee(BigDecimal("4"), 1), null).single()
        }
        // the platform's pay ways, handed to the stand-in: a bank card and cash
        backend.keep("85251234568", "orders/payment/payWay", """{"payWayName":"Bank card","payWayCode":4,"sortNo":1}""")
        backend.keep("85251234568", "orders/payment/payWay", """{"payWayName":"Cash","payWayCode":3,"sortNo":2}""")
        val id = order(6)
        val screen = open(id, 1)
        screen.waitFor("PaymentStatusFragment")
        idleUntil { findText(screen.window.decorView, "Cash") != null }
        val teaFee = screen.window.decorView.findViewById<TextView>(R.id.tv_tea_receiving_fee_exemption)
        idleUntil { teaFee.isShown }
        assertEquals(app.getString(R.string.hkd_d, "8.00"), teaFee.text.toString()) // the tea fee of the two diners
        assertFalse(screen.window.decorView.findViewById<View>(R.id.tv_member_discount).isShown) // no member: no member discount

        screen.click(R.id.tv_tea_receiving_fee_exemption_tips) // waived
        clickText(screen.window.decorView, "Cash")
        // typed on the keyboard that Cash opens: the amount due that the field holds deleted, then 20.00 for the 25.00 order
        (List(5) { R.id.tv_code_delete } + listOf(R.id.tv_code_2, R.id.tv_code_0)).forEach { screen.click(it) }
        assertEquals("20", screen.window.decorView.findViewById<TextView>(R.id.et_actual_income).text.toString())
        screen.click(R.id.tv_code_go)
        idleUntil { latestToast() == app.getString(R.string.shishoujineyingdayudingdanjine) }
        assertEquals(app.getString(R.string.shishoujineyingdayudingdanjine), latestToast()) // refused
        assertEquals(0, kept(id).payStatus)

        screen.click(R.id.tv_unit_50) // the customer hands over 50.00
        assertEquals("25.00", screen.window.decorView.findViewById<TextView>(R.id.tv_change_amount).text.toString()) // the change
        idleUntil(600) { false } // Confirm drops a tap within 500 ms of the last on the wall clock
        screen.click(R.id.tv_code_go)
        idleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(1, kept(id).payStatus) // cash taken: the order is paid
        assertEquals("50", BigDecimal(kept(id).receivedAmount!!).stripTrailingZeros().toPlainString()) // what the customer handed over
        assertEquals(BigDecimal("25"), kept(id).realAmount.stripTrailingZeros()) // the dishes, the tea fee waived
    }

    @Test
    fun aMealIsMarkedTakenAndItsPageCloses() {
        val screen = open(order(8), 3)
        screen.waitFor("TakeMealsStatusFragment")

        screen.click(R.id.tv_complete)
        screen.confirmDialog()
        idleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
    }

    /** A takeaway customer's first order, on its take-meal page: the reagent tip declined, the complete button works again. */
    @Test
    fun aFirstOrdersReagentTipIsDeclinedAndItsPageStaysUsable() {
        val id = backend.keep("85251234567", "orders", """{"orderType":1,"orderStatus":3,"payStatus":1,"firstOrder":1,"takeMealNo":"A12",
            "goods":[{"goodsId":7,"goodsType":0,"count":1,"price":12.5}]}""").toLong()
        val intent = Intent(app, OrderStatusActivity::class.java)
            .putExtra("order_way", 1).putExtra("order_id", id).putExtra("key_order_operate", 3)
        val screen = Robolectric.buildActivity(OrderStatusActivity::class.java, intent).shown()
        screen.waitFor("TakeMealsStatusFragment")
        val complete = screen.window.decorView.findViewById<View>(R.id.tv_complete)
        idleUntil { complete.isEnabled }

        complete.performClick()
        screen.shownDialog().findViewById<View>(R.id.tv_left).performClick() // not now
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); complete.isEnabled }

        assertTrue(complete.isEnabled)
    }

    @Test
    fun theEInvoiceIsTurnedOnFromTheOrderDetail() {
        val id = order(9)
        val intent = Intent(app, OrderListParticularsActivity::class.java).putExtra("order_id", id)
        val detail = Robolectric.buildActivity(OrderListParticularsActivity::class.java, intent).shown()
        idleUntil { detail.viewBinding().invoiceInclude.ivInvoiceOff.tag != null }
        assertFalse(detail.viewBinding().flMemberNumber.isShown) // no member: no member number

        detail.viewBinding().invoiceInclude.ivInvoiceOff.performClick()
        idleUntil { runBlocking { api.newQueryOrderDetail(id).first().result?.invoiceFlag == 1 } }

        assertEquals(1, runBlocking { api.newQueryOrderDetail(id).first() }.result!!.invoiceFlag)
    }

    @Test
    fun aPendingOrderIsCancelledFromItsConfirmPage() {
        val id = pending(10)
        val screen = open(id, 0)
        screen.waitFor("ConfirmStatusFragment")
        idleUntil { screen.viewBinding().widgetTopNavigation.findViewById<TextView>(R.id.tv_right).text.isNotEmpty() }

        screen.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        screen.confirmDialog()
        idleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(-1, kept(id).orderStatus)
    }

    @Test
    fun theCashDrawerIsOpenedFromTheRefundPage() {
        val screen = open(order(11), 6)
        screen.waitFor("RefundStatusFragment")

        screen.click(R.id.tv_cash_box)
        idleUntil { latestToast() == app.getString(R.string.qianxiangdakaichenggong) }

        assertEquals(app.getString(R.string.qianxiangdakaichenggong), latestToast())
    }
}
