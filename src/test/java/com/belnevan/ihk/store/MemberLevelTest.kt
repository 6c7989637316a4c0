/*
 * Tests member levels reached from the store hub's member centre on a phone-sized screen. One test
 * creates a level with a spending condition and a member-price benefit. Only goods with a member
 * price can be picked for it, so ids 8101 and 8103 are kept, and the goods survive a reopen and
 * resave. Another test reads a discount level stored as rate 0.85, checks it lists as 8.5/10, and
 * checks the In force switch is kept and shown on reopening. A third counts members per level,
 * moves two members to Gold, and confirms only a level with no members can be deleted.
 */
package com.belnevan.ihk.store

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.member.CreateOrEditMemberActivity
import com.belnevan.ihk.store.ui.member.MemberAddGoodsActivity
import com.belnevan.ihk.store.ui.member.MemberCenterActivity
import com.belnevan.ihk.store.ui.member.ShowMemberListActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.rowOf
import com.belvazo.merchant.tappable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Job 73: member levels and their benefits, member-price goods picked through MemberAddGoodsActivity. */
@Config(qualifiers = "w360dp-h640dp")
class MemberLevelTest : AppTest() {

    /** Taps the row's pick circle once a tap counts (its view ignores taps within 500 ms of its last). */
    private fun View.pick() {
        // The id comes from com.belnevan.ihk.sdk.R, so the receiver must be a row whose layout has
        // that id.
        findViewById<View>(com.belnevan.ihk.sdk.R.id.select_iv).tappable().performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun aLevelIsSavedWithAMemberPriceGoods() {
        val account = "85251234569"
        // Silver is the one level kept, and the create form's spinner later shows it.
        backend.keep(account, "account/member/level", """{"memberLevel":1,"memberName":"Silver","remake":"Silver"}""")
        backend.keep(account, "food/merchant/goods_type", """{"id":8001,"typeName":"Drinks","seq":1}""")
        // Latte (8101) and Mocha (8103) have a memberPrice; Water (8102), below, has none. The
        // final interest content lists only 8101 and 8103.
        backend.keep(account, "food/merchant/goods", """{"id":8101,"typeId":8001,"goodsName":"Latte","goodsPrice":20,"memberPrice":18}""")
        backend.keep(account, "food/merchant/goods", """{"id":8102,"typeId":8001,"goodsName":"Water","goodsPrice":3}""")
        backend.keep(account, "food/merchant/goods", """{"id":8103,"typeId":8001,"goodsName":"Mocha","goodsPrice":24,"memberPrice":22}""")
        val hub = openStoreHub()
        val centre = hub.tap(hub.getString(R.string.store_member_center)) as MemberCenterActivity
        // Back on the level page from the list, its title stands clear of the action beside it.
        centre.viewBinding().membershipListBtn.performClick()
        centre.viewBinding().membershipLevelBtn.performClick()
        val title = centre.viewBinding().topBar.findViewById<View>(R.id.tv_center)
        val action = centre.viewBinding().topBar.findViewById<View>(R.id.tv_right)
        // Waits up to 2 seconds until no layout is pending before comparing edges, so the title's
        // right and the action's left come from the same pass.
        idleUntil(2000) { title.width > 0 && !title.isLayoutRequested && title.right <= action.left }
        assertTrue("title ends at ${title.right}, action starts at ${action.left}", title.width > 0 && title.right <= action.left)
        clickText(centre.viewBinding().topBar, centre.getString(R.string.store_create_membership_level))
        val create = follow(centre) as CreateOrEditMemberActivity
        with(create.viewBinding()) {
            // The level spinner fills asynchronously, so the test waits for Silver.
            idleUntil { memberSpinner.text.toString() == "Silver" }
            // Picks the cumulative-spending condition row; the first condition row's box then
            // takes the amount 500.
            conditionRecyclerView.rowOf(create.getString(R.string.store_cumulative_spending_amount)).findViewById<View>(R.id.select_iv).performClick()
            idleUntil { true }
            conditionRecyclerView.getChildAt(0).findViewById<EditText>(R.id.consumption_full_et).setText("500")
            lowePriceSelectIv.performClick()
            clickText(root, create.getString(R.string.xinzengshangpin))
        }

        val add = follow(create) as MemberAddGoodsActivity
        // On a phone the goods list shows one row at a time: scroll to each.
        val goods = add.findViewById<RecyclerView>(com.belnevan.ihk.sdk.R.id.rv_secondary)
        idleUntil { goods.adapter!!.itemCount > 2 }
        // Each scroll brings a target row into view before rowOf searches the laid-out children,
        // since only one row fits at a time.
        goods.scrollToPosition(goods.adapter!!.itemCount - 1)
        idleUntil { findText(goods, "Mocha") != null }
        goods.rowOf("Mocha").pick()
        goods.scrollToPosition(goods.adapter!!.itemCount - 2)
        idleUntil { findText(goods, "Water") != null }
        // Goods without a member price can't be picked.
        goods.rowOf("Water").pick()
        goods.scrollToPosition(0)
        idleUntil { findText(goods, "Latte") != null }
        // Latte is picked last, after Water's refused pick.
        goods.rowOf("Latte").pick()
        clickText(add.viewBinding().root, add.getString(R.string.queding))
        idleUntil { add.isFinishing }
        // The picker's result is passed back to the create form with receiveResult, which is how
        // the picked goods reach it.
        shadowOf(create).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        idleUntil { true }

        with(create.viewBinding()) {
            // gong_s_jian with 2 counts Latte and Mocha; Water was refused.
            assertEquals(create.getString(R.string.gong_s_jian, 2), goodsCountTv.text.toString())
            // Scrolled down to them, both goods picked stand side by side on the form.
            goodsRecyclerView.requestRectangleOnScreen(Rect(0, 0, goodsRecyclerView.width, goodsRecyclerView.height), true)
            idleUntil { true }
            // getGlobalVisibleRect is true only for a view at least partly on screen, so both
            // names must be visible at once.
            assertTrue(listOf("Latte", "Mocha").all { findText(goodsRecyclerView, it)?.getGlobalVisibleRect(Rect()) == true })
            gradeRemarkEt.setText("Regulars")
            clickText(topBar, create.getString(R.string.baocun))
        }
        idleUntil(15000) { create.isFinishing }

        val interests = runBlocking {
            val api = createApis<StoreApi>().value
            // The new level is taken as the last record of the first page of ten.
            val level = api.memberFrontPage(1, 10).result!!.records!!.last()
            api.queryMemberLevelDetail(level.id).result!!.interests
        }
        // The one interest kept has type 2, and its content is the comma-joined ids of the two
        // goods with a member price.
        assertEquals(listOf(2 to "8101,8103"), interests.map { it.type to it.content })
        // Back in the member centre, the new level is listed under its name.
        val again = hub.tap(hub.getString(R.string.store_member_center)) as MemberCenterActivity
        // The row text is the level's remark, a bar, then the ordinary-member label.
        val row = "Regulars | " + again.getString(R.string.store_ordinary_member)
        idleUntil { findText(again.viewBinding().root, row) != null }
        assertNotNull(findText(again.viewBinding().root, row))
        // Opened again with Edit, the level shows its goods and saves as it was.
        again.viewBinding().root.rowOf(row).findViewById<View>(R.id.member_edit_btn).performClick()
        val edit = follow(again) as CreateOrEditMemberActivity
        with(edit.viewBinding()) {
            idleUntil { findText(goodsRecyclerView, "Latte") != null }
            assertEquals(edit.getString(R.string.gong_s_jian, 2), goodsCountTv.text.toString())
            // The goods picker, opened and left with Back, leaves the goods on the form.
            addGoodsIv.tappable().performClick()
            val picker = follow(edit) as MemberAddGoodsActivity
            // Leaving the picker with Back must not clear the goods; its result is still passed to
            // the form below.
            picker.onBackPressedDispatcher.onBackPressed()
            idleUntil { picker.isFinishing }
            shadowOf(edit).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            idleUntil { true }
            assertTrue(findText(goodsRecyclerView, "Latte")?.isShown == true)
            clickText(topBar, edit.getString(R.string.baocun))
        }
        idleUntil(15000) { edit.isFinishing }
        assertTrue(edit.isFinishing)
        // The last kept record, written by this resave, still carries the same type 2 interest.
        assertTrue(backend.kept(account, "account/member/level").last().contains(""""interests":[{"type":2,"content":"8101,8103""""))
    }

    @Test
    fun aDiscountLevelIsListedWithItsBenefitAndEditedAgain() {
        val account = "85251234572"
        // A level saved with an 8.5/10 discount, as the form sends it (the rate 0.85), switched off.
        backend.keep(account, "account/member/level", """{"memberLevel":1,"memberName":"Silver","levelName":"Silver","remake":"Regulars","remark":"Regulars",
            "status":0,"conditions":[{"type":1,"content":"500"}],"interests":[{"type":3,"content":"0.85"}]}""")
        val hub = openStoreHub("51234572")
        val centre = hub.tap(hub.getString(R.string.store_member_center)) as MemberCenterActivity
        val root = centre.window.decorView
        // A stored rate of 0.85 is listed as 0.85 × 10 = 8.5/10, and the trailing newline is part
        // of the row's text.
        idleUntil { findText(root, "Discount: 8.5/10\n") != null }
        assertNotNull(findText(root, "Discount: 8.5/10\n"))
        // The seeded status 0 shows as store_disable.
        assertEquals(centre.getString(R.string.store_disable), root.rowOf("Discount: 8.5/10\n").statusText())
        root.rowOf("Discount: 8.5/10\n").findViewById<View>(R.id.member_edit_btn).performClick()
        val edit = follow(centre) as CreateOrEditMemberActivity
        with(edit.viewBinding()) {
            idleUntil { discountEt.text.toString().isNotEmpty() }
            // The form shows the rate back as 8.5, not 0.85.
            assertEquals("8.5", discountEt.text.toString())
            // The In force switch, saved at once, draws itself on once the save is answered.
            assertFalse(memberStatusIv.isSelected)
            memberStatusIv.performClick()
            // createdFromResId tells which drawable the switch now shows; bg_btn_opend is the on
            // state.
            idleUntil { shadowOf(memberStatusIv.drawable).createdFromResId == R.mipmap.bg_btn_opend }
            clickText(topBar, edit.getString(R.string.baocun))
        }
        idleUntil(15000) { edit.isFinishing }
        assertTrue(edit.isFinishing)
        // single() shows the save replaced the one kept level instead of adding another, and the
        // rate is stored as 0.85 again, not as the 8.5 shown.
        assertTrue(backend.kept(account, "account/member/level").single().contains(""""interests":[{"type":3,"content":"0.85"""))
        // Back in the member centre the level reads In force, and its form reopens switched on.
        val again = hub.tap(hub.getString(R.string.store_member_center)) as MemberCenterActivity
        val list = again.window.decorView
        idleUntil { findText(list, "Discount: 8.5/10\n") != null }
        assertEquals(again.getString(R.string.store_in_force), list.rowOf("Discount: 8.5/10\n").statusText())
        list.rowOf("Discount: 8.5/10\n").findViewById<View>(R.id.member_edit_btn).performClick()
        val reopened = follow(again) as CreateOrEditMemberActivity
        idleUntil { reopened.viewBinding().discountEt.text.toString().isNotEmpty() }
        // Reopened, the switch is both selected and drawn with the on drawable.
        assertTrue(reopened.viewBinding().memberStatusIv.isSelected)
        assertEquals(R.mipmap.bg_btn_opend, shadowOf(reopened.viewBinding().memberStatusIv.drawable).createdFromResId)
    }

    @Test
    fun aLevelsMembersAreCountedListedAndMoved() {
        val account = "85251235351"
        backend.keep(account, "account/member/level", """{"memberLevel":1,"memberName":"Silver","remake":"Silver","status":1}""")
        backend.keep(account, "account/member/level", """{"memberLevel":2,"memberName":"Gold","remake":"Gold","status":1}""")
        // Ann and Ben belong to Silver (level 1), and Cat to Gold (level 2).
        for ((id, name, level) in listOf(Triple(7051, "Ann", 1), Triple(7052, "Ben", 1), Triple(7053, "Cat", 2)))
            backend.keep(account, "account/member/user", """{"id":$id,"userId":$id,"memberLevel":$level,"userName":"$name"}""")
        val hub = openStoreHub("51235351")
        // The rows are found by their full text: the level name, a bar, then its member label.
        val (silver, gold) = "Silver | " + hub.getString(R.string.store_ordinary_member) to "Gold | " + hub.getString(R.string.store_gold_member)
        // A level with no members shows an empty count, not a zero, so count(0) is "".
        fun count(n: Int) = if (n > 0) hub.getString(R.string.store_count_person, n) else ""
        /** The member centre's level rows once they read these counts of Silver and Gold. */
        fun centre(silverCount: Int, goldCount: Int): MemberCenterActivity {
            val centre = hub.tap(hub.getString(R.string.store_member_center)) as MemberCenterActivity
            val root = centre.window.decorView
            // For each level this is the count text of its row, or null while the row is not yet
            // shown.
            fun counts() = listOf(silver, gold).map { findText(root, it)?.let { _ -> root.rowOf(it).findViewById<TextView>(R.id.count_tv).text.toString() } }
            idleUntil { counts() == listOf(count(silverCount), count(goldCount)) }
            assertEquals(listOf(count(silverCount), count(goldCount)), counts())
            return centre
        }
        /** A level's member list, opened from its row's member button, and the names it lists. */
        fun members(centre: MemberCenterActivity, level: String): Pair<ShowMemberListActivity, List<String>> {
            centre.window.decorView.rowOf(level).findViewById<View>(R.id.member_btn).tappable().performClick()
            val list = follow(centre) as ShowMemberListActivity
            val rv = list.viewBinding().memberRecyclerView
            // Waits until memberDetail has a value and every item is bound as a child, so names
            // read from the children cover the whole list.
            idleUntil { list.viewModel().memberDetail().value != null && rv.childCount == rv.adapter!!.itemCount }
            return list to (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.member_name_tv).text.toString() }
        }

        /** The confirm dialog that a move or a delete asks, once shown, confirmed. */
        fun confirm() {
            // Both the move and the delete put up a dialog whose confirm_button is tapped.
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        }

        // Silver starts with 2 members and Gold with 1.
        val first = centre(2, 1)
        assertEquals(listOf("Cat"), members(first, gold).second)
        val (list, names) = members(first, silver)
        assertEquals(listOf("Ann", "Ben"), names)
        // Both ticked and moved up to Gold, the level the spinner offers.
        with(list.viewBinding()) {
            adjustLevelTv.performClick()
            idleUntil { memberLevelSpinner.text.toString() == "Gold" }
            // Every name listed for Silver is ticked before confirming.
            for (name in names) memberRecyclerView.rowOf(name).pick()
            clickText(topBar, list.getString(R.string.queren))
        }
        confirm()
        idleUntil(15000) { list.isFinishing }

        // After the move, Silver is empty and Gold holds all three members.
        val after = centre(0, 3)
        assertEquals(emptyList<String>() to listOf("Ann", "Ben", "Cat"), members(after, silver).second to members(after, gold).second)
        // Gold, with members, is not deleted; Silver, with none, is.
        val again = after.window.decorView
        again.rowOf(gold).findViewById<View>(R.id.delete_btn).tappable().performClick()
        idleUntil { latestToast() != null }
        assertEquals(hub.getString(R.string.store_has_member_not_delete_hint), latestToast())
        again.rowOf(silver).findViewById<View>(R.id.delete_btn).tappable().performClick()
        confirm()
        idleUntil { findText(again, silver) == null }
        // Silver's row is gone, and one level, Gold, remains kept.
        assertEquals(null to 1, findText(again, silver) to backend.kept(account, "account/member/level").size)
    }

    /**
     * Reads a level row's status text, such as store_disable or store_in_force.
     */
    private fun View.statusText() = findViewById<TextView>(R.id.status_text_tv).text.toString()
}
