/*
 * Checks recharge rules from the member centre end to end. Two rules are added and saved on the
 * recharge management page, then read back through MemberRechargeRuleApis. Recharge records tied
 * to each rule's id are then seeded, and the reopened page must show per-rule totals and person
 * counts. Tapping a rule's count opens RechargeStatisticsActivity, whose rows must list only that
 * rule's recharges, with each cell lined up under its header. openRechargeRules waits for the rule
 * list to load before it returns, and fields walks the view tree to find inputs that were added at
 * run time.
 */
package com.belnevan.ihk.store

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.store.network.MemberRechargeRuleApis
import com.belnevan.ihk.store.ui.member.MemberCenterActivity
import com.belnevan.ihk.store.ui.member.RechargeStatisticsActivity
import com.belnevan.ihk.store.ui.member.fragment.RechargeManagementFragment
import com.belnevan.ihk.store.ui.shop.MineStoreFragment
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.tappable
import com.belnevan.mercer.core.tool.YYYY_MM_DD_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h3000dp")
class MemberTest : AppTest() {

    @Test
    fun rechargeRuleIsSavedFromTheMemberCentre() {
        val phone = "51235141"
        val hub = openStoreHub(phone)
        val centre = hub.openRechargeRules()
        with(centre.viewBinding()) {
            for ((amount, gift) in listOf("260" to "15", "780" to "80")) {
                // Each tap appends an empty rule row. The wait for an empty last gift field
                // confirms the new row exists before anything is typed into it.
                centre.findViewById<TextView>(R.id.tv_add_preview_rule).tappable().performClick()
                idleUntil { fields(root, R.id.et_gift_amount).lastOrNull()?.text?.isEmpty() == true }
                fields(root, R.id.et_recharge_amount).last().setText(amount)
                fields(root, R.id.et_gift_amount).last().setText(gift)
            }
            // baocun in the top bar saves every row in one go.
            clickText(topBar, centre.getString(R.string.baocun))
        }
        val rules = runBlocking {
            val api = createApis<MemberRechargeRuleApis>().value
            var found = api.requestRules().result.orEmpty()
            // The save completes asynchronously, so the rules are fetched again until exactly two
            // come back; found keeps the last answer.
            idleUntil { found = runBlocking { api.requestRules().result.orEmpty() }; found.size == 2 }
            found
        }

        assertEquals(listOf("260" to "15", "780" to "80"), rules.map { it.rechargeAmount to it.giftAmount })
        // The recharges made for each rule (no app screen makes one), then each rule's row counts and totals its own.
        val now = System.currentTimeMillis()
        // Rule 0 gets two recharges and rule 1 gets one. 260 twice gives a total of 520.00 with 2
        // people, and 780 once gives 780.00 with 1.
        for ((rule, name) in listOf(0 to "Chan", 0 to "Lee", 1 to "Wong")) {
            backend.keep("852$phone", "account/merchant/recharge/flow", """{"orderNo":"R-$name","payType":0,"payAmount":"${rules[rule].rechargeAmount}","theActualAmount":"${rules[rule].rechargeAmount}",
                "givingAmount":"${rules[rule].giftAmount}","rechargeManagementId":"${rules[rule].id}","userName":"$name","phone":"51235142","payTime":$now}""")
        }
        // The page is reopened so that it loads the recharges seeded above.
        val again = hub.openRechargeRules()
        val rv = again.findViewById<RecyclerView>(R.id.rv_list)
        // row picks the one laid-out child whose amount text matches, and throws if none or
        // several do; the amounts must therefore be unique and on screen.
        fun row(amount: String) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_recharge_amount)?.text?.toString() == amount }
        idleUntil { findText(rv, "780.00") != null }
        assertEquals(listOf("520.00" to "2", "780.00" to "1"), listOf("260.00", "780.00").map { row(it) }
            .map { it.findViewById<TextView>(R.id.tv_recharge_total_amount).text.toString() to it.findViewById<TextView>(R.id.tv_recharge_person_count).text.toString() })
        // Each rule's statistics list its own recharges, each value under its header.
        for ((amount, rows) in listOf("260.00" to listOf("Chan", "Lee"), "780.00" to listOf("Wong"))) {
            row(amount).findViewById<TextView>(R.id.tv_recharge_person_count).tappable().performClick()
            val stats = follow(again) as RechargeStatisticsActivity
            with(stats.viewBinding()) {
                idleUntil { findText(rvList, rows.last()) != null }
                // Only children that contain member_name_tv are collected, so any row without a
                // name cell is skipped.
                val shown = (0 until rvList.childCount).mapNotNull { rvList.getChildAt(it).findViewById<TextView?>(R.id.member_name_tv) }
                assertEquals(rows, shown.map { it.text.toString() })
                val header = listOf(memberNameTv, rechargeAmountTv, bonusAmountTv, rechargeTimeTv)
                for (cell in shown) {
                    // Each header id is looked up inside the row that holds this name cell, which
                    // pairs every header with the cell in its own column.
                    val cells = header.map { (cell.parent as View).findViewById<TextView>(it.id) }
                    // The gift is 15.00 for the 260.00 rule and 80.00 for the 780.00 rule, and the
                    // time is the same now formatted with YYYY_MM_DD_2.
                    assertEquals(listOf(cell.text.toString(), amount, if (amount == "260.00") "15.00" else "80.00", YYYY_MM_DD_2.format(now)), cells.map { it.text.toString() })
                    // The cells' x positions on screen must equal their headers', so every column
                    // lines up.
                    assertEquals(header.map { it.left() }, cells.map { it.left() })
                }
            }
        }
    }

    private fun MineStoreFragment.openRechargeRules(): MemberCenterActivity {
        val centre = tap(getString(R.string.store_member_center)) as MemberCenterActivity
        clickText(centre.viewBinding().root, centre.getString(R.string.store_recharge_management))
        idleUntil { centre.findViewById<TextView?>(R.id.tv_add_preview_rule)?.isShown == true }
        // The page loads its rules on resume; a row added before that answer would be replaced by it.
        val recharge = centre.supportFragmentManager.fragments.filterIsInstance<RechargeManagementFragment>().single()
        // A non-null list value means the first load has answered; rows can then be added without
        // being overwritten.
        idleUntil { recharge.viewModel().memberRechargeRuleList.value != null }
        return centre
    }

    /**
     * Depth-first walk that collects the EditTexts with this id in layout order, so last() is the
     * field in the row added most recently.
     */
    private fun fields(root: View, id: Int): List<EditText> =
        if (root is ViewGroup) (0 until root.childCount).flatMap { fields(root.getChildAt(it), id) } else listOfNotNull((root as? EditText)?.takeIf { it.id == id })

    /**
     * The x coordinate on screen, taken from getLocationOnScreen.
     */
    private fun View.left() = IntArray(2).also { getLocationOnScreen(it) }[0]
}
