package com.belnevan.ihk.store

import android.view.View
import com.belnevan.ihk.store.ui.wifi.WifiEditActivity
import com.belnevan.ihk.store.ui.wifi.WifiListActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Job 80: store Wi-Fi, from the hub's Wi-Fi entry. */
@Config(qualifiers = "h2000dp")
class WifiListTest : AppTest() {

    @Test
    fun aNewWifiIsKeptAndListed() {
        val hub = openStoreHub()
        val list = hub.tap(hub.getString(R.string.wifi_manager)) as WifiListActivity
        list.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        val edit = follow(list) as WifiEditActivity
        with(edit.viewBinding()) {
            etRemark.setText("Guests")
            etName.setText("Shop-5G")
            etPassword.setText("welcome1")
            tvAction.performClick()
        }
        idleUntil(15000) { edit.isFinishing }

        // Opened again, the list reads the Wi-Fi back from the stand-in.
        val again = Robolectric.buildActivity(WifiListActivity::class.java).setup().get()
        idleUntil(15000) { again.viewModel().wifiList.value?.isNotEmpty() == true }
        assertEquals(listOf("Shop-5G"), again.viewModel().wifiList.value?.map { it.wifiName })
    }
}
