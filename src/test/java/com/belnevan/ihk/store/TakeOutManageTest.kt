package com.belnevan.ihk.store

import com.belnevan.ihk.store.ui.takeout.TakeOutManageActivity
import com.belvazo.merchant.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 61: take-out settings, from the hub's take-out entry. */
@RunWith(RobolectricTestRunner::class)
class TakeOutManageTest : StoreHub() {

    @Test
    fun switchingTakeOutOnIsKept() {
        val hub = open("/store/TakeOutManageActivity" to TakeOutManageActivity::class.java)
        val screen = hub.tap(hub.getString(R.string.waimaiguanli)) as TakeOutManageActivity
        idleUntil { screen.viewModel().querySettings() != null }
        assertEquals(false, screen.viewBinding().ivEnabled.isActivated)

        screen.viewBinding().ivEnabled.performClick()

        idleUntil { screen.viewBinding().ivEnabled.isActivated }
        assertTrue(screen.viewBinding().ivEnabled.isActivated)
        // Opened again, the screen reads the setting back from the stand-in.
        val again = Robolectric.buildActivity(TakeOutManageActivity::class.java).setup().get()
        idleUntil(15000) { again.viewModel().querySettings() != null }
        assertEquals(1, again.viewModel().querySettings()?.businessTakeout)
        assertTrue(again.viewBinding().ivEnabled.isActivated)
    }
}
