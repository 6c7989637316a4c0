package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.bean.ShoppingCartToCommitOrderBean
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderParticulars.OrderListParticularsActivity
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.ihk.order.ui.orderStatus.ShoppingCartToCommitOrder
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.Peach
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.orderGoodsDesc2OrderGoodsBean
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendStandIn
import java.math.BigDecimal

/** The order page (OrderStatusActivity and its status pages), opened as the cart and the order lists open it. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.belvazo.merchant.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val api get() = Peach.get(OrderApi::class.java)
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signed in as after a login, with the store open for business. */
    @Before
    fun signIn() = runBlocking {
        Robolectric.buildActivity(Activity::class.java).setup() // the login screen in front, whose network state the login sends
        authenticator.login(852, "51234567", "secret123", "", true, "").single()
        store.editWorkStatus(true).single()
        Unit
    }

    /** Screens this test opened: closed after it, as leaving them closes them in the app. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        ARouter.getInstance().destroy()
    }

    private fun <A : Activity> ActivityController<A>.shown(): A = also { opened += it }.setup().get()

    private val goods = GoodsOrderDesc(count = 2, goodsId = 7, goodsType = 0, originalPrice = BigDecimal("12.50"))
        .apply { price = BigDecimal("12.50"); name = "Milk tea" }

    /** A dine-in order for two at table [seat], submitted as the cart submits it; its id. */
    private fun order(seat: Long): Long = runBlocking {
        api.commitEatFirstOrder(
            store.businessId(), 0, "", BigDecimal.ZERO, 2, BigDecimal("25.00"), 2,
            mutableListOf(goods).orderGoodsDesc2OrderGoodsBean().toMutableList(), "cart-$seat", "$seat", "T$seat", 1, mutableListOf()
        ).result!!.orderId
    }

    /** The current status page (the nav host's fragment). */
    private fun OrderStatusActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fcv_nav_status)?.childFragmentManager?.primaryNavigationFragment

    private fun OrderStatusActivity.waitFor(page: String) = idleUntil { page() ?.javaClass?.simpleName == page }

    private fun OrderStatusActivity.click(id: Int) = window.decorView.findViewById<View>(id).performClick()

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
    fun theEInvoiceIsTurnedOnFromTheOrderDetail() {
        val id = order(9)
        val intent = Intent(app, OrderListParticularsActivity::class.java).putExtra("order_id", id)
        val detail = Robolectric.buildActivity(OrderListParticularsActivity::class.java, intent).shown()
        idleUntil { detail.viewBinding().invoiceInclude.ivInvoiceOff.tag != null }

        detail.viewBinding().invoiceInclude.ivInvoiceOff.performClick()
        idleUntil { runBlocking { api.newQueryOrderDetail(id).first().result?.invoiceFlag == 1 } }

        assertEquals(1, runBlocking { api.newQueryOrderDetail(id).first() }.result!!.invoiceFlag)
    }
}
