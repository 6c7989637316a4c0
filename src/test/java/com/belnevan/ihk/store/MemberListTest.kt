/*
 * Drives the store's member centre under Robolectric. Each test seeds levels, members and orders
 * with backend.keep under an account, opens the centre from the store hub onto its membership
 * list, and then acts on the list, the filter and the level screens as a user would. Loads and
 * saves finish asynchronously, so every UI step is followed by idleUntil on the visible result.
 * Assertions then read the rendered rows, matched by their text, or records fetched again through
 * StoreApi. The store's work status is set to closed before any level change, because an open
 * store asks first.
 */
package com.belnevan.ihk.store

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.member.MemberCenterActivity
import com.belnevan.ihk.store.ui.member.MemberUpdateActivity
import com.belnevan.ihk.store.ui.member.fragment.MemberFilterFragment
import com.belnevan.ihk.store.ui.member.fragment.MemberListFragment
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.common.model.member.MemberFilterBean
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.rowOf
import com.belvazo.merchant.tappable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.belnevan.mercer.authenticator.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 72: members, from the hub's member centre: the list, its search, a level filter, purchase and spending bounds, a member moved up a level, or to the level their orders reach. */
@Config(qualifiers = "w400dp-h3000dp")
class MemberListTest : AppTest() {

    /** The member centre, opened from the hub of that phone's store, on its membership list. */
    private fun memberList(phone: String = "51234569"): MemberCenterActivity {
        // The hub is chosen by phone, and each test keeps its seeds under an account written as
        // 852 followed by that same phone, so the two must match or the centre shows none of the
        // seeds.
        val hub = openStoreHub(phone)
        // tap answers the activity that the hub entry starts; if another activity opens, the cast
        // fails at once with ClassCastException.
        val centre = hub.tap(hub.getString(R.string.store_member_center)) as MemberCenterActivity
        // The centre opens on another section, and this click brings in the MemberListFragment
        // that each test later looks up.
        clickText(centre.viewBinding().root, centre.getString(R.string.store_membership_list))
        return centre
    }

    @Test
    fun aFilteredMemberIsMovedUpALevel() {
        // Levels and members come from the platform and the customers' side: the stand-in keeps them.
        val account = "85251234569"
        // Two levels, numbered 1 and 2, with one member at each; the ids 7001 and 7002 come back
        // in the member records read at the end.
        backend.keep(account, "account/member/level", """{"memberLevel":1,"memberName":"Silver","remake":"Silver"}""")
        backend.keep(account, "account/member/level", """{"memberLevel":2,"memberName":"Gold","remake":"Gold"}""")
        backend.keep(account, "account/member/user", """{"id":7001,"userId":7001,"memberLevel":1,"remake":"Silver","userName":"Ann","phone":"61234567","memberNo":"80930271"}""")
        backend.keep(account, "account/member/user", """{"id":7002,"userId":7002,"memberLevel":2,"remake":"Gold","userName":"Ben","phone":"61239999","memberNo":"80930272"}""")
        // The list is opened only after seeding, so its first load already returns both members.
        val centre = memberList()
        // A closed store: an open one asks first before a level changes.
        runBlocking { store.editWorkStatus(false).first() }
        // Each row shows the phone followed by the name in brackets, and findText matches these
        // whole strings.
        val (ann, ben) = "61234567 (Ann)" to "61239999 (Ben)" // a row: the member's phone and name
        // Waiting for the Gold member's row means the first page has loaded; single() on the next
        // line fails if more than one list fragment exists.
        idleUntil { centre.supportFragmentManager.fragments.filterIsInstance<MemberListFragment>().any { findText(it.requireView(), ben) != null } }
        val list = centre.supportFragmentManager.fragments.filterIsInstance<MemberListFragment>().single().requireView()

        // The search box: a member number or a phone (part of it) lists that member only; cleared, every member.
        val search = list.findViewById<EditText>(R.id.search_et)
        // Each triple is the search text, the row that must stay and the row that must go.
        // 80930272 is only the Gold member's number, and 1234567 is part of 61234567 but not of
        // 61239999, so only the Silver member remains.
        for ((text, only, other) in listOf(Triple("80930272", ben, ann), Triple("1234567", ann, ben))) {
            search.setText(text)
            // Setting the text does not search by itself; the IME search action is what starts the
            // query.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Both conditions are awaited, so neither a stale list holding both rows nor an empty
            // list in the middle of a reload passes.
            idleUntil { findText(list, other) == null && findText(list, only) != null }
            assertEquals(null to true, findText(list, other) to (findText(list, only) != null))
        }
        // The box is cleared without an editor action, and the wait that follows still expects
        // both rows back.
        search.setText("")
        idleUntil { findText(list, ben) != null && findText(list, ann) != null }
        assertNotNull(findText(list, ben))

        list.findViewById<View>(R.id.filter_iv).performClick()
        // The filter is a fragment of the centre, so its view must exist before requireView is
        // called on it.
        idleUntil { centre.supportFragmentManager.fragments.any { it is MemberFilterFragment && it.view != null } }
        val filter = centre.supportFragmentManager.fragments.filterIsInstance<MemberFilterFragment>().single()
        clickText(filter.requireView(), "Silver")
        // queding confirms the filter; after it, only level 1 (Silver) members should stay listed.
        clickText(filter.requireView(), centre.getString(R.string.queding))
        idleUntil { findText(list, ben) == null && findText(list, ann) != null }
        assertNull(findText(list, ben))

        // rowOf limits the click to the Silver member's own adjust button rather than the first
        // one on screen.
        clickText(list.rowOf(ann), centre.getString(R.string.store_adjust_target_level))
        val update = follow(centre) as MemberUpdateActivity
        // Nothing is chosen in the spinner, so the screen itself must offer Gold, the level above
        // Silver, before the confirm.
        idleUntil { update.viewBinding().memberLevelSpinner.text.toString() == "Gold" }
        clickText(update.viewBinding().root, update.getString(R.string.queding))
        // The save goes over the network, so the wait for the screen to finish is given 15
        // seconds.
        idleUntil(15000) { update.isFinishing }

        // Page 1, 10 per page, with an empty MemberFilterBean, so both members come back whatever
        // filter the list still holds.
        val members = runBlocking { createApis<StoreApi>().value.memberUserList(1, 10, MemberFilterBean()).result!!.records }
        // The Silver member is now at level 2 with the level's remake copied over, and the Gold
        // member is unchanged.
        assertEquals(listOf(Triple("Ann", 2, "Gold"), Triple("Ben", 2, "Gold")), members.map { Triple(it.userName, it.memberLevel, it.remake) })
    }

    @Test
    fun aReopenedFilterShowsItsOrderCountRangeInItsOwnFields() {
        // One level only, with both members on it, so the filter can tell them apart only by their
        // orders.
        backend.keep("85251234568", "account/member/level", """{"memberLevel":1,"memberName":"Silver","remake":"Silver"}""")
        // Members and the orders they placed from the customers' side: Cat three for 60, Dan one for 80.
        backend.keep("85251234568", "account/member/user", """{"id":7011,"userId":7011,"memberLevel":1,"remake":"Silver","userName":"Cat"}""")
        backend.keep("85251234568", "account/member/user", """{"id":7012,"userId":7012,"memberLevel":1,"remake":"Silver","userName":"Dan"}""")
        // 7011 gets three orders of 20, 15 and 25, which come to 60, and 7012 gets one order of
        // 80; every order has orderType 1.
        for ((member, amount) in listOf(7011 to 20, 7011 to 15, 7011 to 25, 7012 to 80))
            backend.keep("85251234568", "orders", """{"memberUserId":$member,"orderType":1,"realAmount":$amount}""")
        val centre = memberList("51234568")
        idleUntil { centre.supportFragmentManager.fragments.any { it is MemberListFragment && it.view != null } }
        val list = centre.supportFragmentManager.fragments.filterIsInstance<MemberListFragment>().single().requireView()
        // openFilter retries until the filter fragment has a view. Each pass advances the main
        // looper by 600 ms before tapping, so the tap falls outside the double-tap guard.
        fun openFilter(): View {
            idleUntil { // a tap past the filter's double-tap guard opens it
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                list.findViewById<View>(R.id.filter_iv).performClick()
                centre.supportFragmentManager.fragments.any { it is MemberFilterFragment && it.view != null }
            }
            return centre.supportFragmentManager.fragments.filterIsInstance<MemberFilterFragment>().single().requireView()
        }

        val filter = openFilter()
        // With count bounds of 2 and 5, Cat's 3 purchases fall between them and Dan's 1 does not.
        filter.findViewById<EditText>(R.id.min_count_et).setText("2")
        filter.findViewById<EditText>(R.id.max_count_et).setText("5")
        clickText(filter, centre.getString(R.string.queding))
        // Waiting for the filter to be removed lets the next openFilter find a single new
        // fragment, which keeps single() valid.
        idleUntil { centre.supportFragmentManager.fragments.none { it is MemberFilterFragment } }
        idleUntil { findText(list, "Dan") == null && findText(list, "Cat") != null } // 2 to 5 purchases: Cat's 3
        assertEquals(null to true, findText(list, "Dan") to (findText(list, "Cat") != null))

        val again = openFilter()
        // The reopened filter must show 2 and 5 back in the count fields, not in any other field.
        assertEquals("2" to "5", again.findViewById<EditText>(R.id.min_count_et).text.toString() to again.findViewById<EditText>(R.id.max_count_et).text.toString())
        again.findViewById<EditText>(R.id.min_count_et).setText("")
        again.findViewById<EditText>(R.id.max_count_et).setText("")
        // With the counts cleared and a minimum amount of 70, Cat's 60 falls below it and Dan's 80
        // passes.
        again.findViewById<EditText>(R.id.min_amount_et).setText("70")
        clickText(again, centre.getString(R.string.queding))
        idleUntil { findText(list, "Cat") == null && findText(list, "Dan") != null } // spent 70 or more: Dan's 80
        assertEquals(null to true, findText(list, "Cat") to (findText(list, "Dan") != null))
    }

    @Test
    fun recalculatedAMemberTakesTheLevelTheirOrdersReach() {
        val account = "85251235321"
        // Two levels in force, as their form saves them: 3 purchases, or HKD 200 spent; Eve's 3 orders come to 95.
        backend.keep(account, "account/member/level", """{"memberLevel":1,"memberName":"Silver","remake":"Regulars","status":1,"conditions":[{"type":2,"content":"3"}]}""")
        backend.keep(account, "account/member/level", """{"memberLevel":2,"memberName":"Gold","remake":"Big spenders","status":1,"conditions":[{"type":1,"content":"200"}]}""")
        // The member starts at level 0, below both levels.
        backend.keep(account, "account/member/user", """{"id":7021,"userId":7021,"memberLevel":0,"remake":"In store","userName":"Eve","phone":"61230021"}""")
        // 40 + 25 + 30 = 95 over 3 orders: enough purchases for level 1, but short of 200 for
        // level 2.
        for (amount in listOf(40, 25, 30)) backend.keep(account, "orders", """{"memberUserId":7021,"orderType":1,"realAmount":$amount}""")
        val centre = memberList("51235321")
        runBlocking { store.editWorkStatus(false).first() }
        val eve = "61230021 (Eve)"
        /** Eve's level screen, opened from her row once the list shows her level's [icon]. */
        fun levelScreen(icon: Int): MemberUpdateActivity {
            // The fragment is looked up again on every call, because coming back from the level
            // screen reloads the list.
            val list = centre.supportFragmentManager.fragments.filterIsInstance<MemberListFragment>().single()
            // shown answers the drawable resource that the row's level icon was created from, or
            // null while the row is absent. The assertions below pair ic_vip_one, two and three
            // with levels 0, 1 and 2.
            fun shown() = list.view?.takeIf { findText(it, eve) != null }?.rowOf(eve)?.findViewById<ImageView>(R.id.level_iv)?.let { shadowOf(it.drawable).createdFromResId }
            idleUntil { shown() == icon }
            assertEquals(icon, shown())
            findText(list.requireView().rowOf(eve), centre.getString(R.string.store_adjust_target_level))!!.tappable().performClick()
            // A non-empty condition text means the levels have loaded into the screen before
            // anything is tapped.
            return (follow(centre) as MemberUpdateActivity).also { idleUntil { it.viewBinding().memberLevelConditionTv.text.isNotEmpty() } }
        }
        /** [view] tapped on the level screen, and back on the list, which reloads. */
        fun MemberUpdateActivity.tapAndReturn(view: View) {
            view.performClick()
            idleUntil(15000) { isFinishing }
            // The result is handed to the centre by hand with RESULT_OK. That result is what makes
            // the list reload, and levelScreen then waits for the new icon.
            shadowOf(centre).receiveResult(intent, Activity.RESULT_OK, null)
        }
        fun MemberUpdateActivity.level() = viewBinding().currentMemberLevelTv.text.toString()

        // Recalculated, Eve's 3 purchases reach Regulars (her 95 not Big spenders); raised by hand to Big spenders, she is set back.
        levelScreen(R.mipmap.ic_vip_one).run { tapAndReturn(viewBinding().autoStatisticsTv) }
        levelScreen(R.mipmap.ic_vip_two).run {
            // The current level reads Regulars, while the spinner already offers Big spenders
            // together with its condition text; changeTv then applies that level by hand.
            assertEquals(listOf("Regulars", "Big spenders", "HKD 200 spent in total"), listOf(level(), viewBinding().memberLevelSpinner.text.toString(), viewBinding().memberLevelConditionTv.text.toString()))
            tapAndReturn(viewBinding().changeTv)
        }
        // At level 2, recalculating again brings her back down, because her orders still reach
        // only Regulars.
        levelScreen(R.mipmap.ic_vip_three).run { assertEquals("Big spenders", level()); tapAndReturn(viewBinding().autoStatisticsTv) }
        assertEquals("Regulars", levelScreen(R.mipmap.ic_vip_two).level())
    }
}
