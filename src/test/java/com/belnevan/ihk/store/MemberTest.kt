package com.belnevan.ihk.store

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.store.network.MemberRechargeRuleApis
import com.belnevan.ihk.store.ui.member.MemberCenterActivity
import com.belnevan.ihk.store.ui.member.fragment.RechargeManagementFragment
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h3000dp")
class MemberTest : AppTest() {

    @Test
    fun rechargeRuleIsSavedFromTheMemberCentre() {
        val hub = openStoreHub()
        val centre = hub.tap(hub.getString(R.string.store_member_center)) as MemberCenterActivity
        with(centre.viewBinding()) {
            clickText(root, centre.getString(R.string.store_recharge_management))
            idleUntil { centre.findViewById<TextView?>(R.id.tv_add_preview_rule)?.isShown == true }
            // The page loads its rules on resume; a row added before that answer would be replaced by it.
            val recharge = centre.supportFragmentManager.fragments.filterIsInstance<RechargeManagementFragment>().single()
            idleUntil { recharge.viewModel().memberRechargeRuleList.value != null }
            clickText(root, centre.getString(R.string.store_add_recharge_rule))
            idleUntil { centre.findViewById<EditText?>(R.id.et_recharge_amount) != null }
            centre.findViewById<EditText>(R.id.et_recharge_amount).setText("100")
            centre.findViewById<EditText>(R.id.et_gift_amount).setText("20")
            clickText(topBar, centre.getString(R.string.baocun))
        }
        val rules = runBlocking {
            val api = createApis<MemberRechargeRuleApis>().value
            var found = api.requestRules().result.orEmpty()
            idleUntil { found = runBlocking { api.requestRules().result.orEmpty() }; found.isNotEmpty() }
            found
        }

        assertEquals(listOf("100" to "20"), rules.map { it.rechargeAmount to it.giftAmount })
    }
}
