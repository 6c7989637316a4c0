package com.belnevan.ihk.store

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.belnevan.ihk.store.ui.shop.MineStoreFragment
import com.belnevan.mercer.authenticator.authenticator
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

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
