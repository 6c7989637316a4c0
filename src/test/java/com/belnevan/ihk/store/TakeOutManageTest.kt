package com.belnevan.ihk.store

import com.belnevan.ihk.store.ui.takeout.TakeOutManageActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Job 61: take-out settings, from the hub's take-out entry. */
@Config(qualifiers = "h2000dp")
class TakeOutManageTest : AppTest() {

    @Test
    fun switchingTakeOutOnIsKept() {
        val hub = openStoreHub()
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
