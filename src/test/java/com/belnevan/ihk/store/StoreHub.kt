package com.belnevan.ihk.store

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn

/**
 * The store hub as the store tab shows it: signed in as after a login, [MineStoreFragment] in a
 * screen, and the store routes it opens known to ARouter (as the store route table lists them);
 * the backend stand-in runs for all of them. The screen is tall enough for every hub list.
 */
@Config(qualifiers = "h2000dp")
abstract class StoreHub {

    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            useStoreBackend()
        }
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    fun open(vararg routes: Pair<String, Class<*>>, phone: String = "51234567"): MineStoreFragment {
        ARouter.getInstance().addRouteGroup { atlas ->
            routes.forEach { (path, cls) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path.lowercase(), "store", null, -1, Int.MIN_VALUE)
            }
        }
        // The login reads the network state of the screen in front.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking { authenticator.login(852, phone, "secret123", "", true, "").single() }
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

/** Signs in as after a login and shows the store tab's hub, MineStoreFragment, as MainActivity does. */
fun openStoreHub(): MineStoreFragment {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    runBlocking { authenticator.login(852, "51234569", "secret123", "", true, "").single() }
    val hub = MineStoreFragment()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, hub).commitNow()
    idleUntil { true }
    return hub
}

/**
 * Taps the hub entry that shows [title] and returns the screen it opens. Until the store route
 * table is in the build, the route the entry uses is registered here as that table names it.
 */
fun MineStoreFragment.tap(title: String, route: Pair<String, Class<out Activity>>? = null): Activity {
    if (route != null && runCatching { Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$store") }.isFailure) {
        @Suppress("UNCHECKED_CAST")
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        routes[route.first] = RouteMeta.build(RouteType.ACTIVITY, route.second, route.first, "store", null, -1, Int.MIN_VALUE)
    }
    clickText(requireView(), title)
    return follow(requireActivity())
}

/** Clicks the view showing [text] under [root], or the list row or clickable parent holding it. */
fun clickText(root: View, text: String) {
    var target: View = find(root, text) ?: error("no view shows \"$text\"\n" + com.belvazo.merchant.dumpViews(root))
    while (target.parent !is RecyclerView && target.parent is View && !target.hasOnClickListeners()) target = target.parent as View
    target.performClick()
    idleUntil { true }
}

private fun find(v: View, text: String): View? = when {
    v is TextView && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
    else -> null
}

/**
 * One backend stand-in for every store test class of the run: the app's API objects stay cached
 * for the whole run (keyed by a fixed URL) and keep the address of the first stand-in they used.
 */
private val storeBackend: BackendStandIn by lazy { com.belvazo.merchant.startBackend() }

/** Points the app's base URL at the shared stand-in (before the Application is made). */
fun useStoreBackend(): BackendStandIn = storeBackend.also {
    System.setProperty(com.belnevan.mercer.core.application.BaseApplication.BASE_URL_PROPERTY, it.baseUrl() + "/")
}
