package com.belnevan.ihk.store

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.combos.CombosManageActivity
import com.belnevan.ihk.store.ui.combos.CreateCombosActivity
import com.belnevan.ihk.store.ui.combos.GoodsSelectActivity
import com.belnevan.ihk.store.ui.combos.SettingDiscountActivity
import com.belnevan.ihk.store.ui.shop.MineStoreFragment
import com.belnevan.ihk.store.ui.table.TableSettingActivity
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs in as after a login and shows the store tab's hub, MineStoreFragment, as MainActivity does.
 * Tests give the screen room for every hub list (a tall @Config qualifier).
 */
fun openStoreHub(phone: String = "51234569"): MineStoreFragment {
    signIn(phone)
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val hub = MineStoreFragment()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, hub).commitNow()
    idleUntil { true }
    return hub
}

/** Taps the hub entry that shows [title] and returns the screen it opens. */
fun MineStoreFragment.tap(title: String): Activity {
    clickText(requireView(), title)
    return follow(requireActivity())
}

/** An area holding one table of [seats] seats, kept through the app's API; then the hub's table management, showing it. */
fun MineStoreFragment.openTablesWith(area: String, table: String, seats: Int): TableSettingActivity {
    runBlocking {
        val api = ApiLocator.get(StoreApi::class.java)
        api.addTableArea(area)
        api.createTable(api.queryTableArea().result!!.single { it.areaName == area }.id, seats, table)
    }
    val screen = tap(getString(R.string.canzhuoguanli)) as TableSettingActivity
    idleUntil { findText(screen.viewBinding().root, table) != null }
    return screen
}

/** The event screen takes back what a screen above it sends (it is single-task: the screens above close). */
fun CreateCombosActivity.takeBack() {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(CreateCombosActivity::class.java.name, intent.component!!.className)
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent)
    idleUntil { false }
}

/** Picks the goods [name] on the events screen's goods picker and closes it. */
fun GoodsSelectActivity.pick(name: String) {
    idleUntil { findText(viewBinding().root, name) != null }
    clickText(viewBinding().root, name)
    clickText(viewBinding().root, getString(R.string.wancheng))
}

/** A new event on the hub's events screen: [item] as its item, then [deal] picked for the discount screen. */
fun MineStoreFragment.newEvent(item: String, deal: String): Pair<CreateCombosActivity, SettingDiscountActivity> {
    val events = tap(getString(R.string.store_event_management)) as CombosManageActivity
    clickText(events.viewBinding().widgetTopNavigation, events.getString(R.string.tianjia))
    val create = follow(events) as CreateCombosActivity
    clickText(create.viewBinding().root, create.getString(R.string.please_add_event_items))
    (follow(create) as GoodsSelectActivity).pick(item)
    create.takeBack()
    clickText(create.viewBinding().root, create.getString(R.string.please_add_discounts))
    val select = follow(create) as GoodsSelectActivity
    select.pick(deal)
    return create to follow(select) as SettingDiscountActivity
}
