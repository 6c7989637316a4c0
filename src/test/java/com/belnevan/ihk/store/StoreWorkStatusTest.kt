package com.belnevan.ihk.store

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.store.ui.settings.StoreSettingsActivity
import com.belnevan.ihk.store.ui.settings.StoreWorkStatusActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Job 57: open and close the store, from the store settings of the hub. */
@Config(qualifiers = "h2000dp")
class StoreWorkStatusTest : AppTest() {

    @Test
    fun theWorkStatusTitleOpensTheWorkStatusScreen() {
        val hub = openStoreHub("51254002") // an account of its own: a wrong tap would change its mode
        val settings = hub.tap(hub.getString(R.string.dianpuguanli)) as StoreSettingsActivity
        settings.viewBinding().tvStoreWorkStatusTitle.performClick()
        assertTrue(follow(settings) is StoreWorkStatusActivity)
    }

    @Test
    fun closingTheStoreIsKept() {
        // An account of its own: the other store tests want the store open.
        val hub = openStoreHub("51234570")
        val settings = hub.tap(hub.getString(R.string.dianpuguanli)) as StoreSettingsActivity
        settings.viewBinding().tvStoreWorkStatus.performClick()
        val screen = follow(settings) as StoreWorkStatusActivity
        idleUntil(15000) { screen.viewModel().storeStatus().value }

        clickText(screen.viewBinding().root, screen.getString(R.string.tingzhiyingye))
        idleUntil { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            .requireView().findViewById<View>(R.id.tv_right).performClick()
        idleUntil(15000) { !screen.viewModel().storeStatus().value }

        // Opened again, the screen reads the status back from the stand-in.
        val again = Robolectric.buildActivity(StoreWorkStatusActivity::class.java).setup().get()
        idleUntil(5000) { false }
        assertEquals(false, again.viewModel().storeStatus().value)
    }
}
