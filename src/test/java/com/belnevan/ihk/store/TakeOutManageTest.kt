/*
 * Covers the take-out management screen: switching take-out on, and saving two delivery-fee tiers
 * on the fee screen it opens. Each test waits until the view model's querySettings() is non-null
 * before touching the screen, so clicks never act on unloaded settings. After each change a new
 * TakeOutManageActivity is built, and its own query must return the change, which shows the server
 * kept it and not only the first screen's state.
 */
package com.belnevan.ihk.store

import android.view.View
import android.widget.EditText
import com.belnevan.ihk.store.ui.takeout.NewEditDeliveryFeeActivity
import com.belnevan.ihk.store.ui.takeout.TakeOutManageActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Job 61: take-out settings, from the hub's take-out entry. */
@Config(qualifiers = "w360dp-h640dp")
class TakeOutManageTest : AppTest() {

    @Test
    fun switchingTakeOutOnIsKept() {
        val hub = openStoreHub()
        val screen = hub.tap(hub.getString(R.string.waimaiguanli)) as TakeOutManageActivity
        // Until the settings arrive the switch has no state to toggle, so the click waits for
        // them.
        idleUntil { screen.viewModel().querySettings() != null }
        assertEquals(false, screen.viewBinding().ivEnabled.isActivated)

        screen.viewBinding().ivEnabled.performClick()

        idleUntil { screen.viewBinding().ivEnabled.isActivated }
        assertTrue(screen.viewBinding().ivEnabled.isActivated)
        // Opened again, the screen reads the setting back from the stand-in.
        val again = Robolectric.buildActivity(TakeOutManageActivity::class.java).setup().get()
        // The new screen sends its own query, hence the longer 15-second wait.
        idleUntil(15000) { again.viewModel().querySettings() != null }
        // businessTakeout 1 is the switched-on value as the server returns it; the activated icon
        // on the next line must agree with it.
        assertEquals(1, again.viewModel().querySettings()?.businessTakeout)
        assertTrue(again.viewBinding().ivEnabled.isActivated)
    }

    @Test
    fun twoDeliveryFeeTiersAreSavedAndListed() {
        // The tiers are saved under this phone, so other tests signing in with the default account
        // never see them.
        val hub = openStoreHub("51234573") // an account of its own: its tiers stay with it
        val screen = hub.tap(hub.getString(R.string.waimaiguanli)) as TakeOutManageActivity
        idleUntil { screen.viewModel().querySettings() != null }
        screen.viewBinding().lyDeliveryFee.performClick()
        val fees = follow(screen) as NewEditDeliveryFeeActivity
        fun tier(row: Int, quota: String, offset: String) {
            // childCount counts only laid-out rows, so the helper waits until the row at that
            // index exists before typing into it.
            idleUntil { fees.viewBinding().rvList.childCount > row }
            val v = fees.viewBinding().rvList.getChildAt(row)
            v.findViewById<EditText>(R.id.et_consumption_quota).setText(quota)
            v.findViewById<EditText>(R.id.et_offset).setText(offset)
        }
        // Taps Add until the adapter holds two rows; the idle pass after each tap lets the new row
        // bind before itemCount is read again, and if rows already exist no tap is made.
        while (fees.viewBinding().rvList.adapter!!.itemCount < 2) { fees.viewBinding().tvAddRule.performClick(); idleUntil { true } }
        tier(0, "3", "10")
        tier(1, "5", "20")
        fees.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        // The save finishes the fee screen, so waiting for that means both tiers were sent before
        // the take-out screen is rebuilt.
        idleUntil(15000) { fees.isFinishing }

        // Opened again, the summary shows each tier's spend and delivery fee reduction, and the tiers are listed.
        val again = Robolectric.buildActivity(TakeOutManageActivity::class.java).setup().get()
        idleUntil(15000) { again.viewModel().querySettings() != null }
        // The summary joins the tiers with a space, each as quota/offset: quota "3" is shown as
        // "3.0" and offset "10" as typed, giving "3.0/10 5.0/20".
        assertEquals("3.0/10 5.0/20", again.viewBinding().tvDeliveryFeeDesc.text.toString())
        again.viewBinding().lyDeliveryFee.performClick()
        val shown = follow(again) as NewEditDeliveryFeeActivity
        idleUntil { shown.viewBinding().rvList.childCount == 2 }
        assertEquals(2, shown.viewBinding().rvList.childCount)
    }
}
