package com.belnevan.ihk.store

import com.belnevan.ihk.store.ui.settings.StoreSettingsActivity
import com.belnevan.mercer.authenticator.bean.AllStoreModel
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 56: store switches, from the hub's store management entry. */
@Config(qualifiers = "h2000dp")
class StoreSettingsTest : AppTest() {

    private fun StoreSettingsActivity.models() = (viewModel().storeModels() as StateFlow<AllStoreModel>).value

    @Test
    fun aSwitchIsRefusedWhileTheStoreIsOpen() {
        val hub = openStoreHub()
        val screen = hub.tap(hub.getString(R.string.dianpuguanli)) as StoreSettingsActivity

        screen.viewBinding().ivJoinTableStatus.performClick()

        // The stand-in's store is open: the change is refused with its message and nothing changes.
        idleUntil(15000) { latestToast() != null }
        assertEquals("The store is open, cannot change Large table", latestToast())
        assertEquals(0, screen.models().groupDesk.status)
        assertEquals(false, with(screen) { viewBinding().ivJoinTableStatus.status() })
    }
}
