package com.belnevan.ihk.store

import com.belnevan.ihk.store.ui.settings.StoreSettingsActivity
import com.belnevan.mercer.authenticator.bean.AllStoreModel
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 56: store switches, from the hub's store management entry. */
@RunWith(RobolectricTestRunner::class)
class StoreSettingsTest : StoreHub() {

    private fun StoreSettingsActivity.models() = (viewModel().storeModels() as StateFlow<AllStoreModel>).value

    @Test
    fun switchingGroupDeskOnIsKept() {
        val hub = open("/store/StoreManageActivity" to StoreSettingsActivity::class.java)
        val screen = hub.tap(hub.getString(R.string.dianpuguanli)) as StoreSettingsActivity
        assertEquals(0, screen.models().groupDesk.status)

        screen.viewBinding().ivJoinTableStatus.performClick()
        idleUntil(15000) { screen.models().groupDesk.status == 1 }

        // Read back from the stand-in.
        screen.viewModel().queryStoreModels()
        idleUntil(15000) { false }
        assertEquals(1, screen.models().groupDesk.status)
    }
}
