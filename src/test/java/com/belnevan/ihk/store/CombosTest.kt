/*
 * Exercises promotional events through Robolectric screens and reads the outcome back through
 * StoreApi.getCombosList. The @Before method seeds two goods of one type for the default account;
 * other tests seed their own accounts. The tests cover the discount type rules and the derived
 * special price, saving an event, finishing it from its card, copying it, deleting an event not
 * yet started, the ended tab after recreation, the check for a missing price, search, and takeaway
 * scope. They query status 1 for running events, 2 for events once finished, and 0 for an event
 * not yet started.
 */
package com.belnevan.ihk.store

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.laidOut
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.combos.CombosFragment
import com.belnevan.ihk.store.ui.combos.CombosManageActivity
import com.belnevan.ihk.store.ui.combos.CreateCombosActivity
import com.belnevan.ihk.store.ui.combos.DiscountGoodsSearchActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 69 and 70: a promotional event from the hub's event management, its goods picked and discounted. */
@Config(qualifiers = "w400dp-h3000dp")
class CombosTest : AppTest() {

    @Before
    fun someGoods() {
        // The type id that keep returns links both goods to Drinks.
        val type = backend.keep("85251234569", "food/merchant/goods_type", """{"typeName":"Drinks"}""")
        // Each good's takeaway price is 2 above its shop price: Milk tea 20 → 22, Egg tart 10 →
        // 12.
        for ((name, price) in listOf("Milk tea" to 20, "Egg tart" to 10)) {
            backend.keep("85251234569", "food/merchant/goods",
                """{"typeId":$type,"goodsName":"$name","goodsImg":"","goodsPrice":$price,"isTakeaway":1,"takeawayPrice":${price + 2}}""")
        }
    }

    @Test
    fun anEventIsCreated() {
        val (create, discount) = openStoreHub().newEvent("Milk tea", "Egg tart")
        // Row 0 of the discount list is Egg tart, the one good discounted here (the copy check
        // below finds Milk tea in the merchandise list instead). Its edit icon opens the price
        // dialog.
        discount.viewBinding().goodsRecyclerView.getChildAt(0).findViewById<View>(R.id.coupon_goods_edit_iv).performClick()
        // The price dialog is a DialogFragment added asynchronously, so the test waits for it
        // before single() reads its view.
        idleUntil { discount.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = discount.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        // The types say what they compute: "Amount off" takes its amount off the goods' price, at most the lowest (10.00).
        dialog.findViewById<View>(R.id.spinner_type).performClick()
        // The type spinner opens as a popup window whose content is a ListView. Its two rows are
        // read by text, and the second, Amount off, is picked.
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        idleUntil { types.childCount == 2 }
        assertEquals(listOf("Set price", "Amount off"), (0 until 2).map { (types.getChildAt(it) as TextView).text.toString() })
        types.performItemClick(types.getChildAt(1), 1, 1)
        // The loop reuses the same dialog view, so it relies on the refused 11 leaving the dialog
        // open for the second amount.
        for (amount in listOf("11", "2")) {
            dialog.findViewById<android.widget.EditText>(R.id.et_price).setText(amount)
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            if (amount == "11") assertEquals("The amount off cannot be higher than the lowest price", latestToast())
        }
        val special = discount.getString(R.string.special_price_tip) + discount.getString(R.string.hkd) + "8.00" // Egg tart's 10.00, 2.00 off
        // The row's special-price label updates asynchronously after the dialog confirms.
        idleUntil { findText(discount.viewBinding().goodsRecyclerView, special) != null }
        assertTrue(findText(discount.viewBinding().goodsRecyclerView, special) != null)
        // Egg tart's row shows the type it took, and an amount typed in the row is taken off its price too: 3.00 off 10.00.
        val row = discount.viewBinding().goodsRecyclerView.getChildAt(0)
        assertEquals("Amount off", row.findViewById<TextView>(R.id.event_type_spinner).text.toString())
        row.findViewById<android.widget.EditText>(R.id.discount_price_et).setText("3")
        // The expected text is built by swapping the amount in the 8.00 string, so the label
        // prefix and currency stay in step with it.
        assertTrue(findText(row, special.replace("8.00", "7.00")) != null)
        clickText(discount.viewBinding().root, discount.getString(R.string.baocun))
        create.takeBack()
        create.viewBinding().combosNameEdit.setText("Tea time")
        // The scope text is captured before saving so the copied event can later be compared
        // against it.
        val scope = create.viewBinding().eventPlateTv.text.toString()
        clickText(create.viewBinding().widgetTopNavigation, create.getString(R.string.baocun))
        // The form finishing is taken as the sign that the save is done before the backend is
        // queried.
        idleUntil { create.isFinishing }

        // Reads status 1 straight from StoreApi; result!! requires a non-null list.
        val kept = runBlocking { createApis<StoreApi>().value.getCombosList(1).result!! }
        assertEquals(listOf("Tea time"), kept.map { it.combosName })
        // Pairs the event's goods count with its coupon goods count; both are 1 here.
        assertEquals(1 to 1, kept.single().combosGoodsCount to kept.single().couponGoodsCount)
        // setScale(2) pads the BigDecimal so 7 prints as 7.00. Without a rounding mode it throws
        // if a price needs rounding to two places.
        assertEquals(listOf("Egg tart" to "7.00"), kept.single().couponCombosGoodsVOS!!.map { it.goodsName to it.combosPrice.setScale(2).toPlainString() }) // what its card lists, at 3.00 off

        // Finished from its card, it is among the ended events.
        val events = Robolectric.buildActivity(CombosManageActivity::class.java).setup().get()
        // running is re-evaluated on every call, so it finds the CombosFragment whose view
        // currently shows Tea time, or null while none does.
        val running = { events.supportFragmentManager.fragments.filterIsInstance<CombosFragment>().firstOrNull { f -> f.view?.let { findText(it, "Tea time") } != null } }
        idleUntil { running() != null }
        // Walks up from the name text to the view whose parent is the RecyclerView, which is the
        // event's card.
        val card = generateSequence(findText(running()!!.requireView(), "Tea time")) { it.parent as? View }.first { it.parent is RecyclerView }
        idleUntil { findText(card, "Egg tart") != null }
        assertTrue(findText(card, "Egg tart") != null) // the card lists its goods
        // the card's buttons drop a tap within a second of the last on the wall clock (System.currentTimeMillis), which idleFor does not move
        idleUntil(1100) { false }
        card.findViewById<View>(R.id.finish).performClick()
        // The finish confirmation lives in the fragment's child fragment manager, not the
        // activity's, and tv_right is the button tapped to confirm.
        idleUntil { running()!!.childFragmentManager.fragments.any { it is DialogFragment } }
        (running()!!.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView().findViewById<View>(R.id.tv_right).performClick()
        // listed queries the backend live for a status. Polling status 1 until it is empty waits
        // for the finish to be kept.
        val listed = { status: Int -> runBlocking { createApis<StoreApi>().value.getCombosList(status).result!! }.map { it.combosName } }
        idleUntil { listed(1).isEmpty() }
        assertEquals(emptyList<String>() to listOf("Tea time"), listed(1) to listed(2))

        // Copied from its ended card, it opens with its name, scope and goods, and is kept as a second event, running.
        val ended = events.supportFragmentManager.fragments.filterIsInstance<CombosFragment>().single { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.combos_recycler_view)
        idleUntil(1100) { false } // the card's buttons drop a tap within a second of the last
        idleUntil(10_000) { findText(ended.laidOut(), events.getString(R.string.fuzhi)) != null } // the ended tab, now in front, has its card laid out (Robolectric lays out no page switched to)
        findText(ended, events.getString(R.string.fuzhi))!!.performClick()
        // Tapping copy opens a CreateCombosActivity, which follow returns.
        val copy = follow(events) as CreateCombosActivity
        idleUntil { copy.viewBinding().combosNameEdit.text.toString() == "Tea time" }
        // The copy's name and scope text must match what the first event was saved with.
        assertEquals("Tea time" to scope, copy.viewBinding().combosNameEdit.text.toString() to copy.viewBinding().eventPlateTv.text.toString())
        assertTrue(findText(copy.viewBinding().eventMerchandiseRecyclerView, "Milk tea") != null && findText(copy.viewBinding().eventProductsRecyclerView, "Egg tart") != null)
        clickText(copy.viewBinding().widgetTopNavigation, copy.getString(R.string.baocun))
        idleUntil { copy.isFinishing }
        // The copy is kept as a new running event while the original stays ended, so each list
        // holds one Tea time.
        assertEquals(listOf("Tea time") to listOf("Tea time"), listed(1) to listed(2))
        // The copy keeps Egg tart's 7.00 special price.
        assertEquals(listOf("Egg tart" to "7.00"), runBlocking { createApis<StoreApi>().value.getCombosList(1).result!! }.single().couponCombosGoodsVOS!!.map { it.goodsName to it.combosPrice.setScale(2).toPlainString() })
    }

    @Test
    fun anEventNotStartedIsDeletedFromItsCardAfterADeleteQuestion() {
        // This test signs in with its own account, and the event is kept under the matching
        // account key below.
        signIn("51263000")
        // Milliseconds in a day. The event starts 30 days from now and ends 30 days after that, so
        // it has not started yet.
        val day = 86_400_000L
        val start = System.currentTimeMillis() + 30 * day
        backend.keep("85251263000", "food/merchant/combos/product",
            """{"combosName":"Spring sale","combosScope":"1","startTime":$start,"endTime":${start + 30 * day},"composStatus":0,"takeawayPrice":0}""")
        val events = Robolectric.buildActivity(CombosManageActivity::class.java).setup().get()
        events.viewBinding().tlTab.getTabAt(1)!!.select() // the events not started
        val notStarted = { events.supportFragmentManager.fragments.filterIsInstance<CombosFragment>().singleOrNull { it.isResumed } }
        // The card is sought only after the resumed fragment's recycler has been laid out.
        idleUntil { notStarted()?.view?.findViewById<RecyclerView>(R.id.combos_recycler_view)?.laidOut()?.let { findText(it, "Spring sale") } != null }
        val card = generateSequence(findText(notStarted()!!.requireView(), "Spring sale")) { it.parent as? View }.first { it.parent is RecyclerView }
        idleUntil(1100) { false } // the card's buttons drop a tap within a second of the last
        // For an event not started, the look_data button is the one that brings up the question
        // asserted below.
        card.findViewById<View>(R.id.look_data).performClick()
        idleUntil { notStarted()!!.childFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (notStarted()!!.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
        assertTrue(findText(dialog, events.getString(R.string.store_sure_delete_hint)) != null) // asked as a deletion, not as ending it
        dialog.findViewById<View>(R.id.tv_right).performClick()
        // Status 0 is queried, the list the not-started event was in.
        val listed = { runBlocking { createApis<StoreApi>().value.getCombosList(0).result!! }.map { it.combosName } }
        idleUntil { listed().isEmpty() }
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun theEndedTabListsTheEndedEventsAfterTheScreenIsRecreated() {
        signIn("51271000")
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // Winter sale ran from 30 days ago to 20 days ago. Tea time started a day ago and ends in
        // nine days.
        for ((name, start) in listOf("Winter sale" to now - 30 * day, "Tea time" to now - day)) // ended, running
            backend.keep("85251271000", "food/merchant/combos/product",
                """{"combosName":"$name","combosScope":"1","startTime":$start,"endTime":${start + 10 * day},"composStatus":1,"takeawayPrice":0}""")
        val screen = Robolectric.buildActivity(CombosManageActivity::class.java).setup()
        // ended re-resolves the resumed fragment on every call, because recreate replaces the
        // activity and its fragments.
        val ended = { screen.get().supportFragmentManager.fragments.filterIsInstance<CombosFragment>().singleOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.combos_recycler_view)?.laidOut() }
        screen.get().viewBinding().tlTab.getTabAt(2)!!.select() // the ended events
        idleUntil { ended()?.let { findText(it, "Winter sale") } != null }
        screen.recreate() // turned, say
        // The wait ends as soon as either name is shown. The assertion then catches the case where
        // the recreated ended tab shows the running event.
        idleUntil { ended()?.let { findText(it, "Winter sale") ?: findText(it, "Tea time") } != null }
        assertTrue(findText(ended()!!, "Winter sale") != null && findText(ended()!!, "Tea time") == null)
    }

    @Test
    fun discountedGoodsWithoutAPriceAreNotTaken() {
        val (create, discount) = openStoreHub().newEvent("Milk tea", "Egg tart")
        // The discount screen is saved with no price typed for its goods.
        clickText(discount.viewBinding().root, discount.getString(R.string.baocun))
        idleUntil { latestToast() != null }

        assertEquals(discount.getString(R.string.combos_price_empty), latestToast())
        // nextStartedActivity is consumed here, and null means the refused save opened nothing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity == null)
        // The form's discounted-products section stays hidden, because nothing came back from the
        // refused save.
        assertTrue(create.viewBinding().discountedProductsRelativeLayout.visibility != View.VISIBLE)
    }

    @Test
    fun theSearchListsTheDiscountedGoods() {
        val (_, discount) = openStoreHub().newEvent("Milk tea", "Egg tart")
        discount.viewBinding().tvSearch.performClick()
        // The search screen is opened from the discount screen and must list the good being
        // discounted.
        val search = follow(discount) as DiscountGoodsSearchActivity
        idleUntil { findText(search.viewBinding().discountGoodsRecyclerView, "Egg tart") != null }

        assertTrue(findText(search.viewBinding().discountGoodsRecyclerView, "Egg tart") != null)
    }

    @Test
    fun goodsWithoutATakeawayPriceAreTakenForAllPlaces() {
        // This test uses a separate account whose goods are kept with isTakeaway 0 and no takeaway
        // price.
        val type = backend.keep("85251252000", "food/merchant/goods_type", """{"typeName":"Rice"}""")
        for (name in listOf("Congee", "Rice roll")) {
            backend.keep("85251252000", "food/merchant/goods", """{"typeId":$type,"goodsName":"$name","goodsImg":"","goodsPrice":9,"isTakeaway":0}""")
        }
        val (create, discount) = openStoreHub("51252000").newEvent("Congee", "Rice roll")
        // The scope text must still contain the waimai_peisong string even though no good has a
        // takeaway price.
        assertTrue(discount.viewBinding().eventPlateTv.text.contains(discount.getString(R.string.waimai_peisong)))
        discount.viewBinding().goodsRecyclerView.getChildAt(0).findViewById<View>(R.id.coupon_goods_edit_iv).performClick()
        idleUntil { discount.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = discount.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        // Price 6 is given to the row-0 good, whose price is 9.
        dialog.findViewById<android.widget.EditText>(R.id.et_price).setText("6")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        clickText(discount.viewBinding().root, discount.getString(R.string.baocun))
        create.takeBack()

        // Rice roll, the good discounted here, is listed on the event form after returning to it.
        assertTrue(findText(create.viewBinding().eventProductsRecyclerView, "Rice roll") != null)
    }
}
