/*
 * Checks the cashier-ticket setting in the store settings screen. Tapping the tip icon must show a
 * bottom sheet. Tapping the switch, once the store is closed, must activate it and set
 * cashierReceipt.status to 1 in the view model's store state.
 */
package com.belnevan.ihk.store

import com.belnevan.ihk.store.ui.settings.StoreSettingsActivity
import com.belnevan.mercer.authenticator.bean.AllStoreModel
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.idleUntil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.belnevan.mercer.authenticator.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The cashier-ticket switch of the store settings and the tip beside it. */
@Config(qualifiers = "w400dp-h3000dp")
class CashierTicketTest : AppTest() {

    @Test
    fun theCashierTicketSwitchIsKeptAndItsTipShown() {
        val hub = openStoreHub()
        // The switch is refused while the store is open (see StoreSettingsTest): the store is closed first.
        runBlocking { store.editWorkStatus(false).first() }
        val settings = hub.tap(hub.getString(R.string.dianpuguanli)) as StoreSettingsActivity
        settings.viewBinding().ivPrintCashiersTicket.performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing })

        settings.viewBinding().ivPrintCashiersTicketState.performClick()
        // The switch is polled for up to 15 seconds before the view model's state is read.
        idleUntil(15000) { settings.viewBinding().ivPrintCashiersTicketState.isActivated }
        // storeModels() is cast to StateFlow so its current value can be read without collecting
        // the flow. The expected status after switching on is 1.
        assertEquals(1, (settings.viewModel().storeModels() as StateFlow<AllStoreModel>).value.cashierReceipt.status)
        assertTrue(settings.viewBinding().ivPrintCashiersTicketState.isActivated)
    }
}
