package com.belnevan.ihk.order

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.light.LightOrderListActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.Watermelon
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.idleUntil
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
import stubs.server.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class LightOrderTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.belvazo.merchant.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** Signed in as after a login (the login reads the top activity). */
    @Before
    fun logIn() = runBlocking {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        authenticator.login(852, "9${System.nanoTime() % 10_000_000}", "secret123", "", true, "").single()
        Unit
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    @Test
    fun liteOrderListShowsTheCounterOrdersTheStandInHolds() {
        runBlocking {
            Watermelon.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitPrepaymentsOrder("""{"orderType":0,"orderStatus":1,"serialNo":"L5","tagNum":"12"}""").await()
        }
        val list = Robolectric.buildActivity(LightOrderListActivity::class.java).setup().get()
        var rv: RecyclerView? = null
        idleUntil {
            rv = list.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rv_content)
            (rv?.childCount ?: 0) > 0
        }
        val row = rv!!.getChildAt(0)
        assertEquals("L5", row.findViewById<TextView>(R.id.serial_tv).text.toString())
        assertEquals("12", row.findViewById<TextView>(R.id.meal_tag_num_tv).text.toString())
    }
}
