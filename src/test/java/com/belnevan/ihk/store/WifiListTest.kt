/*
 * Adds a Wi-Fi entry through the edit screen, then builds the list screen again to check that both
 * that entry and one written straight to the backend come back from the server. The Shop-5G row's
 * code button then opens the QR screen, which is checked for its name and a loaded code. The code
 * counts as loaded only once the bitmap is wider than 48 px, the size of its placeholder or error
 * image.
 */
package com.belnevan.ihk.store

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.store.ui.wifi.WifiCodeActivity
import com.belnevan.ihk.store.ui.wifi.WifiEditActivity
import com.belnevan.ihk.store.ui.wifi.WifiListActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Job 80: store Wi-Fi, from the hub's Wi-Fi entry. */
@Config(qualifiers = "w360dp-h640dp")
class WifiListTest : AppTest() {

    @Test
    fun aNewWifiIsKeptAndListed() {
        val hub = openStoreHub()
        val list = hub.tap(hub.getString(R.string.wifi_manager)) as WifiListActivity
        clickText(list.viewBinding().widgetTopNavigation, list.getString(R.string.tianjia))
        val edit = follow(list) as WifiEditActivity
        with(edit.viewBinding()) {
            etRemark.setText("Guests")
            etName.setText("Shop-5G")
            etPassword.setText("welcome1")
            tvAction.performClick()
        }
        // Saving finishes the edit screen, so the entry has been sent before the list is rebuilt.
        idleUntil(15000) { edit.isFinishing }

        // Opened again, the list shows each Wi-Fi read back from the stand-in.
        backend.keep("85251234569", "account/businessWifi", """{"wifiName":"Terrace","wifiPassword":"outside1","remark":"Garden"}""")
        // The entry stored through backend.keep under that account gives the rebuilt list a row
        // the screens never typed, so the list must come from the server.
        val again = Robolectric.buildActivity(WifiListActivity::class.java).setup().get()
        idleUntil(15000) { findText(again.viewBinding().rvList, "Terrace") != null }
        assertTrue(findText(again.viewBinding().rvList, "Shop-5G") != null)
        // The view model's list is read in order: the entry typed on the screen comes before the
        // one stored directly.
        assertEquals(listOf("Shop-5G", "Terrace"), again.viewModel().wifiList.value?.map { it.wifiName })

        // Its code tapped, the QR screen shows the code loaded (not the 48 px placeholder or error image).
        generateSequence(findText(again.viewBinding().rvList, "Shop-5G")) { it.parent as? View }.first { it.parent is RecyclerView }
            .findViewById<View>(R.id.iv_wifi_code).performClick()
        // The row's own code button is reached by climbing from the name text to the view whose
        // parent is the RecyclerView, so the button of another row is never clicked.
        val code = follow(again) as WifiCodeActivity
        // Gives 0 while the drawable is not a BitmapDrawable, so the wait below keeps polling
        // instead of failing on a cast.
        val shown = { (code.viewBinding().ivCode.drawable as? BitmapDrawable)?.bitmap?.width ?: 0 }
        idleUntil(15000) { shown() > 48 }
        assertEquals("Shop-5G", code.viewBinding().wifiNameTv.text.toString())
        assertTrue(shown() > 48)
    }
}
