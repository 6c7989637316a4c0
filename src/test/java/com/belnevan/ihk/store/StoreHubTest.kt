/*
 * Walks the store hub's entries to the staff, store profile, promotion, plan, mini program code
 * and package screens, acting on each as a user would and checking the backend or the views shown.
 * Every test starts from openStoreHub, taps an entry by its title and follows to the activity it
 * opens; saved values are then read back through the matching API built by createApis. Tests that
 * change data tied to the account, such as the phone, sign in with a phone of their own. The last
 * test installs a package under the WeChat package name and reads the SDK's log for its request.
 */
package com.belnevan.ihk.store

import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.core.ui.photo.PreviewPhotoActivity
import com.belnevan.ihk.store.network.StaffManageApi
import com.belnevan.ihk.store.network.StorePromoteApi
import com.belnevan.ihk.store.ui.plan.PlanDetailsActivity
import com.belnevan.ihk.store.ui.promote.StorePromoteActivity
import com.belnevan.ihk.store.ui.information.StoreAppletCodeActivity
import com.belnevan.ihk.store.ui.information.StoreInformationActivity
import com.belnevan.ihk.store.ui.staff.StaffAddEditActivity
import com.belnevan.ihk.store.ui.staff.StaffManagerActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The tall window keeps every hub entry laid out, so clickText can find each one by its text.
 */
@Config(qualifiers = "w400dp-h3000dp")
class StoreHubTest : AppTest() {

    @Test
    fun staffAccountIsCreated() {
        val hub = openStoreHub()
        assertEquals("Stand-in store", hub.viewBinding().storeNameTv.text.toString())
        val list = hub.tap(hub.getString(R.string.yuangongguanli)) as StaffManagerActivity
        clickText(list.viewBinding().widgetTopNavigation, list.getString(R.string.tianjia))
        val add = follow(list) as StaffAddEditActivity
        with(add.viewBinding()) {
            etName.setText("Ann")
            etNumber.setText("13800000000")
            etPassword.setText("pw123456")
            // The post field opens a dialog fragment of roles, and the cashier role is picked by
            // its string.
            tvPost.performClick()
            idleUntil { add.supportFragmentManager.fragments.any { it is DialogFragment } }
            clickText((add.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView(), add.getString(R.string.cashier))
            clickText(root, add.getString(R.string.baocun))
        }
        idleUntil { add.isFinishing }

        val staff = runBlocking { createApis<StaffManageApi>().value.requestStaffList(1).result!!.records!! }
        // The typed number is kept as the username with 86 put before it.
        assertEquals(listOf("Ann" to "8613800000000"), staff.map { it.realname to it.username })
        // With a second account kept, the staff list shows both rows.
        backend.keep("85251234569", "account/acc/business/merchantUser", """{"realname":"Bob","username":"8613900000000","status":1}""")
        // A newly built list activity, so its list is loaded again and includes both accounts.
        val again = Robolectric.buildActivity(StaffManagerActivity::class.java).setup().get()
        idleUntil(15000) { findText(again.viewBinding().rvList, "Bob") != null }
        assertTrue(findText(again.viewBinding().rvList, "Ann") != null)
        // Ann, new, is enabled; her switch disables her.
        val ann = generateSequence(findText(again.viewBinding().rvList, "Ann")) { it.parent as? android.view.View }.first { it.parent === again.viewBinding().rvList }
        assertEquals(again.getString(R.string.zhengchang), ann.findViewById<android.widget.TextView>(R.id.tv_staff_state).text.toString())
        ann.findViewById<android.view.View>(R.id.iv_switch).performClick()
        // A lambda, so each call reads the staff list from the API again; single fails if Ann is
        // missing or listed twice.
        val annNow = { runBlocking { createApis<StaffManageApi>().value.requestStaffList(1).result!!.records!! }.single { it.realname == "Ann" } }
        // The switch's change reaches the backend asynchronously, so the test waits until the API
        // reports her as no longer normal.
        idleUntil { !annNow().isNormal }
        assertEquals(false, annNow().isNormal)
    }

    @Test
    fun storeProfileNameIsEditedAndLicencePreviewed() {
        val hub = openStoreHub()
        // The store's name on the hub is the entry to the profile screen.
        val info = hub.tap("Stand-in store") as StoreInformationActivity
        info.viewBinding().tvStoreName.performClick()
        idleUntil { info.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (info.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
        dialog.findViewById<android.widget.EditText>(R.id.et_name).setText("Harbour Cafe")
        clickText(dialog, info.getString(R.string.queding))
        // The name row updates only after the dialog's confirm is handled, so the test waits for
        // the new text.
        idleUntil { info.viewBinding().tvStoreName.text.toString() == "Harbour Cafe" }

        assertEquals("Harbour Cafe", info.viewBinding().tvStoreName.text.toString())
        info.viewBinding().tvBusLicense.performClick()
        assertTrue(follow(info) is PreviewPhotoActivity)
    }

    @Test
    fun aSavedPhoneOpensAgainWithoutItsAreaCode() {
        val hub = openStoreHub("51254001") // an account of its own: its phone changes
        val info = hub.tap("Stand-in store") as StoreInformationActivity
        // Taps the phone row and returns the dialog's view once a dialog fragment exists; it is
        // called twice, so the second call must come after the row's tap guard.
        fun phoneDialog(): android.view.View {
            info.viewBinding().layerPhone.performClick()
            idleUntil { info.supportFragmentManager.fragments.any { it is DialogFragment } }
            return (info.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
        }
        phoneDialog().apply {
            findViewById<android.widget.EditText>(R.id.et_phone).setText("91234567")
            findViewById<android.view.View>(R.id.tv_confirm).performClick()
        }
        // The row shows 86- before the saved number, while the dialog opened below must show only
        // the part that was typed.
        idleUntil { info.viewBinding().tvPhoneContent.text.toString() == "86-91234567" }
        idleUntil(600) { false } // the phone row takes one tap in 500 ms

        // The dialog shows the number as it was typed, so confirming again keeps it as it is.
        assertEquals("91234567", phoneDialog().findViewById<android.widget.EditText>(R.id.et_phone).text.toString())
    }

    @Test
    fun promotionNoticeIsSaved() {
        val hub = openStoreHub()
        val promote = hub.tap(hub.getString(R.string.store_promotion)) as StorePromoteActivity
        promote.viewBinding().etShopAnnouncement.setText("Open late on Fridays")
        // tv_right is the top bar's save button; the screen finishes after saving.
        promote.viewBinding().widgetTopNavigation.findViewById<android.view.View>(R.id.tv_right).performClick()
        idleUntil { promote.isFinishing }

        // result may be null, so promoteContent is read with ?. and a null result fails as a
        // mismatch.
        val info = runBlocking { createApis<StorePromoteApi>().value.requestPromoteInfo().result }
        assertEquals("Open late on Fridays", info?.promoteContent)
    }

    @Test
    fun planDetailsShowTheDeductionType() {
        val hub = openStoreHub()
        // The plan entry is tapped by whatever text the hub's membership line shows.
        val plan = hub.tap(hub.viewBinding().membershipMsgTv.text.toString()) as PlanDetailsActivity
        // Waits until the deduction type has been loaded into its text view.
        idleUntil { plan.viewBinding().tvDeductType.text.isNotEmpty() }

        assertEquals(plan.getString(R.string.deduction_by_point), plan.viewBinding().tvDeductType.text.toString())
    }

    @Test
    fun miniProgramCodeShowsTheStore() {
        val hub = openStoreHub()
        val code = hub.tap(hub.getString(R.string.store_mini_program_code)) as StoreAppletCodeActivity
        idleUntil { true }

        assertEquals("Stand-in store", code.viewBinding().tvShopName.text.toString())
        // isShown is false if the tag or any of its parents is hidden, so the exclusive tag must
        // not be visible.
        assertTrue(!code.viewBinding().exclusiveTagTv.isShown)
    }

    /** With a WeChat package installed (not signed as WeChat), the served SDK takes the request and refuses it on the signature. */
    @Test
    fun myPackageHandsItsMiniProgramRequestToWeChat() {
        // Robolectric's package manager gets a package under that name with a fixed signature, so
        // the app finds it installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(android.content.pm.Signature("00")) })
        val hub = openStoreHub()
        // The my-package entry is tapped on the hub itself; no screen is followed, since the
        // request goes to the SDK.
        clickText(hub.requireView(), hub.getString(R.string.store_my_package))

        // ShadowLog keeps the log lines Robolectric captured, and the SDK's tag holding a sendReq
        // line shows the request was handed over.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") })
    }
}
