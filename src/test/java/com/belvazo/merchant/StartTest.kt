/*
 * Walks the first-run guide to the login screen, then logs in with a password through real clicks.
 * logIn accepts the privacy dialog and the agreement, fills in the fields, taps login and follows
 * started activities for up to 5000 ms. It returns the login activity itself when nothing new
 * starts, so the two login tests differ only in the password.
 */
package com.belvazo.merchant

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.ihkbusiness.bottom.BottomNavigationFragment
import com.belnevan.ihk.ihkbusiness.ui.MainActivity
import com.belnevan.ihk.ihkbusiness.ui.guide.GuideActivity
import com.belnevan.ihk.user.ui.login.LoginActivity
import com.belnevan.mercer.authenticator.authenticator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {

    /** ARouter is initialised once per process; each test here gets a new Application. */
    @Test
    fun firstRunShowsTheGuideThenLogin() {
        // The authenticator's store lives as long as the test sandbox: forget another test's login.
        authenticator.clear()
        // With no stored login, the start leads to GuideActivity.
        val guide = follow(launch()) as GuideActivity
        val pager = guide.viewBinding().vp
        // Jumps to the third page without animation. The single idle below lets the pager bind
        // that page so its view holder exists.
        pager.setCurrentItem(2, false)
        idleUntil { true }
        // The pager's first child is its RecyclerView, and the holder at adapter position 2 is the
        // page just shown.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        page.findViewById<TextView>(com.belnevan.ihk.ihkbusiness.R.id.tv_confirm).performClick()

        assertTrue(follow(guide) is LoginActivity)
    }

    @Test
    fun passwordLoginLandsOnMainWithFourTabs() {
        val main = logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "91234567", "secret1")

        assertTrue(main is MainActivity)
        // The main pager holds 4 pages, one per bottom tab checked below.
        assertEquals(4, (main as MainActivity).viewBinding().mainViewPager.adapter!!.itemCount)
        val bar = main.supportFragmentManager.findFragmentById(com.belnevan.jpush.R.id.bottom) as BottomNavigationFragment
        with(bar.viewBinding()) {
            listOf(llHome, llBill, llStore, llMine).forEach { assertEquals(View.VISIBLE, it.visibility) }
        }
    }

    @Test
    fun emptyPasswordStaysOnLoginWithItsMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // assertSame holds because follow started nothing and returned the login activity it was
        // given.
        assertSame(login, logIn(login, "91234567", ""))
        assertFalse(login.isFinishing)
        assertEquals(login.getString(com.belnevan.ihk.user.R.string.qingshurumima), latestToast())
    }

    /** utilcode's ToastUtils shows its text in a custom view. */

    /** Accepts the privacy policy and the agreement, types the phone and password and taps login. */
    private fun logIn(login: LoginActivity, phone: String, password: String): Activity = with(login.viewBinding()) {
        // Lets pending start-up work run before the first click.
        idleUntil { true }
        tvDialogAgree.performClick()
        ivCheck.performClick()
        etUserName.setText(phone)
        etPwd.setText(password)
        idleUntil { true }
        tvLogin.performClick()
        // Allows 5000 ms instead of follow's default 3000 for the login request to answer.
        follow(login, 5000)
    }
}
