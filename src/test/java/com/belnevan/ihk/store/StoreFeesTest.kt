/*
 * Exercises the store settings rows reached from the hub: service and tea fees, the whole-bill
 * packing fee, and meal tag numbers under lite mode. Each test opens settings with openSettings,
 * follows a row to its screen, fills the binding's fields and saves from the top bar, then reads
 * what was kept through the store's flow or the settings and meal-tag APIs. Both packing fee tests
 * go through saveFixed, which taps only the switches not yet on, so it works from whatever state
 * the screen loaded. A zero fee must be refused with a toast while the screen stays open.
 */
package com.belnevan.ihk.store

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.store.network.MealSignsNumberApi
import com.belnevan.ihk.store.network.StoreSettingsApi
import com.belnevan.ihk.store.ui.settings.MealSignsNumberSettingsActivity
import com.belnevan.ihk.store.ui.settings.PackingFeeActivity
import com.belnevan.ihk.store.ui.settings.StoreServiceChargeActivity
import com.belnevan.ihk.store.ui.settings.StoreSettingsActivity
import com.belnevan.ihk.user.ui.login.LoginActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.Duration

/** Jobs 58-60: service and tea fees, packing fee, meal tag numbers, all rows of the hub's store settings. */
@Config(qualifiers = "w400dp-h3000dp")
class StoreFeesTest : AppTest() {

    private fun openSettings(phone: String = "51234569"): StoreSettingsActivity {
        val hub = openStoreHub(phone)
        // The trailing wait's condition never holds, so it runs its whole length and lets the
        // settings screen's loads settle before the caller uses it.
        return (hub.tap(hub.getString(R.string.dianpuguanli)) as StoreSettingsActivity).also { idleUntil { false } }
    }

    /** Whole-bill packing fee of a fixed [amount] (the screen opens with what was saved last). */
    private fun PackingFeeActivity.saveFixed(amount: String) = with(viewBinding()) {
        // isActivated reflects the saved state the screen opens with, so a tap is sent only when
        // the switch is off.
        if (!ivSwitchWholeBillCalculation.isActivated) ivSwitchWholeBillCalculation.performClick()
        if (!ivSwitchFixedCharge.isActivated) ivSwitchFixedCharge.performClick()
        etAmountUnit.setText(amount)
        // Save is found by its text on the top navigation widget.
        clickText(widgetTopNavigation, getString(R.string.baocun))
    }

    @Test
    fun serviceAndTeaFeesAreSaved() {
        val settings = openSettings()
        settings.viewBinding().tvServiceCharge.performClick()
        val fees = follow(settings) as StoreServiceChargeActivity
        idleUntil { false }
        with(fees.viewBinding()) {
            etServiceChargeScale.setText("10")
            etTeaCharge.setText("5")
            clickText(widgetTopNavigation, fees.getString(R.string.baocun))
        }
        idleUntil { fees.isFinishing }

        // The first emission of the fees flow gives the service ratio and the tea fee as a pair.
        val (ratio, tea) = runBlocking { store.querySecondFeesAsFlow().first() }
        // compareTo ignores scale, so a kept 10.00 still matches 10, which equals would reject.
        assertEquals(0, BigDecimal(10).compareTo(ratio.value))
        assertEquals(0, BigDecimal(5).compareTo(tea.value))
    }

    @Test
    fun aFixedPackingFeeIsSaved() {
        val settings = openSettings()
        settings.viewBinding().llPackingFee.performClick()
        val fee = follow(settings) as PackingFeeActivity
        fee.saveFixed("12.5")
        idleUntil { fee.isFinishing }

        val info = runBlocking { createApis<StoreSettingsApi>().value.requestStoreSettingInfo().result!! }
        // packingFeeType 1 and isGoodsPackageFee 0 are what the whole-bill, fixed-charge choice
        // saves.
        assertEquals(1, info.packingFeeType)
        assertEquals(0, info.isGoodsPackageFee)
        // The fee comes back as a string and is compared exactly as typed.
        assertEquals("12.5", info.packingFee)
    }

    @Test
    fun aZeroPackingFeeIsRefused() {
        val settings = openSettings()
        settings.viewBinding().llPackingFee.performClick()
        val fee = follow(settings) as PackingFeeActivity
        fee.saveFixed("0")
        // Gives the refusal's toast time to appear; the screen must still be open afterwards.
        idleUntil { false }

        assertEquals(fee.getString(R.string.please_enter_the_amount_to_be_charged), latestToast())
        assertTrue(!fee.isFinishing)
    }

    @Test
    fun aMealTagNumberIsAddedInLiteMode() {
        val settings = openSettings("51234572") // an account of its own: lite mode and a closed store stay with it
        // The business model can only be switched while the store is closed.
        runBlocking { authenticator.editStoreWorkStatus(0).first() }
        settings.viewBinding().clBusinessModel.performClick()
        // A new business model takes a new sign-in.
        assertTrue(follow(settings) is LoginActivity)
        // A fresh hub after the new sign-in, now in lite mode, where the meal tag row is shown.
        val lite = openSettings("51234572")
        assertTrue(lite.viewBinding().clMealSignsNumber.isShown)
        lite.viewBinding().clMealSignsNumber.performClick()
        val signs = follow(lite) as MealSignsNumberSettingsActivity
        val add = signs.getString(R.string.tianjia)
        clickText(signs.viewBinding().widgetTopNavigation, add)
        idleUntil { signs.supportFragmentManager.fragments.any { it is DialogFragment } }
        // Exactly one dialog must be open here; it is kept so the second dialog can be told apart
        // from it.
        val firstDialog = signs.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val dialog = firstDialog.requireView()
        dialog.findViewById<android.widget.EditText>(R.id.et_meal_signs_number).setText("A12")
        clickText(dialog, signs.getString(R.string.queding))
        idleUntil { signs.viewBinding().rvList.adapter!!.itemCount > 1 }
        // A second tap, once past the top bar's double-tap guard, opens a new dialog.
        idleUntil {
            // Advancing the main looper 600 ms clears the top bar's guard before each tap, and the
            // loop retries until a dialog other than the first is open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            clickText(signs.viewBinding().widgetTopNavigation, add)
            signs.supportFragmentManager.fragments.any { it is DialogFragment && it !== firstDialog }
        }
        // lastOrNull takes the newest dialog that is not the first; error names the fragments
        // present if there is none.
        val second = (signs.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it !== firstDialog }
            ?: error("no second dialog: " + signs.supportFragmentManager.fragments)).requireView()
        second.findViewById<android.widget.EditText>(R.id.et_meal_signs_number).setText("A13")
        clickText(second, signs.getString(R.string.queding))

        // The list shows both tags as rows.
        idleUntil { findText(signs.viewBinding().rvList, "A13") != null }
        assertTrue(findText(signs.viewBinding().rvList, "A12") != null)
        // Reads page 1 of the kept tags with no filter; they must come back in the order they were
        // added.
        val kept = runBlocking { createApis<MealSignsNumberApi>().value.requestMealSignsNumber(null, 1).result!!.records!! }
        assertEquals(listOf("A12", "A13"), kept.map { it.tagNum })
    }
}
