package com.belnevan.ihk.store

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.store.ui.shop.MineStoreFragment
import com.belnevan.mercer.authenticator.authenticator
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import stubs.server.BackendStandIn
import com.belvazo.merchant.startBackend
import org.robolectric.shadows.ShadowToast

/**
 * The store hub as the store tab shows it: signed in as after a login, [MineStoreFragment] in a
 * screen, and the store routes it opens known to ARouter (as the store route table lists them);
 * the backend stand-in runs for all of them. The screen is tall enough for every hub list.
 */
@Config(qualifiers = "h2000dp")
abstract class StoreHub {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Once for all store test classes: the app's network client keeps the first base URL. */
        @BeforeClass @JvmStatic
        fun start() {
            if (!::backend.isInitialized) backend = startBackend()
        }
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    fun open(vararg routes: Pair<String, Class<*>>): MineStoreFragment {
        ARouter.getInstance().addRouteGroup { atlas ->
            routes.forEach { (path, cls) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path.lowercase(), "store", null, -1, Int.MIN_VALUE)
            }
        }
        // The login reads the network state of the screen in front.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking { authenticator.login(852, "51234567", "secret123", "", true, "").single() }
        val hub = MineStoreFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, hub).commitNow()
        idleUntil { true }
        return hub
    }

    /** Taps the hub entry showing [label] and returns the screen it opens. */
    fun MineStoreFragment.tap(label: String): Activity {
        val entry = requireNotNull(find(requireView(), label)) { "no entry $label" }
        // The item is the list's direct child that holds the label.
        var item: View = entry
        while ((item.parent as View).javaClass.simpleName != "RecyclerView") item = item.parent as View
        item.performClick()
        return follow(requireActivity())
    }

    /** utilcode's ToastUtils shows its text in a custom view. */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
