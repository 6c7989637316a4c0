/*
 * Covers account flows end to end: SMS-code and password login, registration, password reset and
 * change, phone binding, logout, a session ended on the server, and the JavaScript bridge of the
 * web page. Every activity is built through open(), which records its controller so close() can
 * tear it down after the test. started() takes the next intent the app fired and builds that
 * activity, so screens are followed in the order the app starts them. logIn() clears the session,
 * accepts the agreement, fills the form and reports the class the login opens. SMS codes are read
 * back from backend.smsCode, keyed by area code plus phone.
 */
package com.belnevan.ihk.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.ihkbusiness.ui.MainActivity
import com.belnevan.ihk.user.ui.bind.BindPhoneActivity
import com.belnevan.ihk.user.ui.login.LoginActivity
import com.belnevan.ihk.user.ui.register.RegisterActivity
import com.belnevan.ihk.ihkbusiness.ui.ChainStoresActivity
import com.belnevan.mercer.authenticator.store
import com.belnevan.ihk.user.databinding.UserActivityLoginBinding
import com.belnevan.ihk.user.ui.password.ChangePwdActivity
import com.belnevan.ihk.user.ui.password.ForgetPwdActivity
import com.belnevan.ihk.user.ui.settings.UserSettingsActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.web.AndroidInterface
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ui.PermissionInfoDialog
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import kotlinx.coroutines.flow.single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Account jobs: logging in by SMS code, passwords, phone binding, settings, session end, H5 bridge. */
class AccountTest : AppTest() {

    companion object {
        /**
         * The phone signIn() uses in tests whose account data is not changed; tests that change a
         * password or a binding sign in with numbers of their own.
         */
        private const val PHONE = "71234567"
    }

    /**
     * Controllers of all activities built by open(), kept in the order they were built.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Closes the screens a test opened (their observers of app-wide events go with them), forgets ARouter. */
    @After
    fun close() {
        // Closes the newest first; runCatching lets the remaining screens close even when one is
        // already finished or fails to close.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The controller is recorded before setup(), so close() also gets a screen whose setup throws.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent))
            .also { opened += it }.setup().get()

    private fun signIn() = com.belvazo.merchant.signIn(PHONE)

    /** Creates the activity of the next intent the app started. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(): T {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is captured inside the
        // poll; reading it again would return the next one.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // The cast to T is unchecked: a screen of the wrong type fails only where the caller uses
        // it.
        val cls = Class.forName(intent!!.component!!.className) as Class<T>
        return open(cls, intent)
    }

    /** The Mine tab as MainActivity shows it (its route), in a plain host. */
    private fun mineTab(): View {
        val host = open(FragmentActivity::class.java)
        // The fragment is fetched by its ARouter route, the way MainActivity gets it, so this
        // needs ARouter set up by the test app.
        val mine = ARouter.getInstance().build("/user/MineFragment").navigation() as Fragment
        // commitNow adds the fragment synchronously, so its view exists once the idle pass below
        // has run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idleUntil { true }
        return mine.requireView()
    }

    /**
     * Each click is followed by an idle pass so that the work it posts, such as starting a screen,
     * runs before the test continues.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idleUntil { true } }

    /** Types the phone, asks for the SMS code and returns the code the stand-in sent. */
    private fun requestCode(phoneField: TextView, send: View, phone: String, area: String = "852"): String {
        phoneField.text = phone
        send.performClick()
        // The code is keyed by area code plus phone: area "852" and phone "72345678" give
        // "85272345678".
        idleUntil { backend.smsCode("$area$phone") != null }
        return backend.smsCode("$area$phone")!!
    }

    /** Logs in on the login screen as [fill] fills it; returns the class of the screen the login opens (null: none). */
    private fun logIn(fill: UserActivityLoginBinding.() -> Unit): String? {
        // Clearing first makes the login screen start without a session, so the token checks
        // afterwards come only from this login.
        authenticator.clear()
        val login = open(LoginActivity::class.java)
        with(login.viewBinding()) {
            idleUntil { true }
            tvDialogAgree.performClick()
            ivCheck.performClick()
            // Without this idle pass the login would read the agreement as unticked and refuse to
            // continue.
            idleUntil { true } // the agreement's tick is posted to the main thread; the login reads it from another
            fill()
            tvLogin.performClick()
        }
        var next: Intent? = null
        // nextStartedActivity is consumed in the poll; the wrong-password and wrong-code tests
        // depend on getting null back here when no screen starts.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next?.component?.className
    }

    private fun loginBySms(code: (String) -> String) = logIn {
        // Switches the form to code login; the phone field shares etUserName with password login.
        tvLoginType.performClick()
        etVerificationCode.setText(code(requestCode(etUserName, tvVerificationCode, "72345678")))
    }

    private fun loginByPassword(phone: String, password: String) = logIn {
        etUserName.setText(phone)
        etPwd.setText(password)
    }

    @Test
    fun smsCodeLoginOpensTheStoreHome() {
        assertEquals(MainActivity::class.java.name, loginBySms { it })
        assertFalse(authenticator.token().isNullOrBlank())
    }

    @Test
    fun wrongSmsCodeStaysOnLogin() {
        // The typed code always differs from the sent one: if "000000" was sent, "111111" is
        // typed, and otherwise "000000".
        val stays = loginBySms { if (it == "000000") "111111" else "000000" }

        assertEquals(null, stays)
        assertTrue(authenticator.token().isNullOrBlank())
        assertEquals("wrong verification code", latestToast())
    }

    @Test
    fun chainHeadOfficeRegistersFromLoginAndLandsOnTheChainHome() {
        authenticator.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val login = open(LoginActivity::class.java)
        // Opens the area code picker dialog so mainland +86 can be picked before typing an
        // 11-digit number.
        login.viewBinding().tvAreaCode.performClick() // the area code picker: mainland China, 11-digit phones
        idleUntil { true }
        val picker = login.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val codes = picker.requireView().findViewById<RecyclerView>(R.id.rv).apply {
            // The dialog's list is measured and laid out by hand at 1000 by 4000 px so that its
            // rows exist and "+86" can be found among them.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 4000)
        }
        // Climbs from the "+86" text to the list row itself, the view whose parent is the list,
        // since the row takes the click.
        generateSequence(codes.findText("+86")) { it.parent as? View }.first { it.parent === codes }.performClick()
        idleUntil { true }
        assertEquals("+86", login.viewBinding().tvAreaCode.text.toString())
        login.viewBinding().etUserName.setText("13912345678")
        login.viewBinding().tvRegister.performClick()
        val register = started<RegisterActivity>()
        with(register.viewBinding()) {
            idleUntil { tvAreaCode.text.isNotEmpty() }
            assertEquals("13912345678", etUserName.text.toString()) // the number typed on the login screen
            llMerchantType.performClick()
            idleUntil { true }
            // The merchant type dialog is confirmed as it opens, and the next line asserts that
            // this gives the chain type.
            ShadowDialog.getLatestDialog().window!!.decorView.findText(register.getString(R.string.queding)).performClick()
            assertEquals(register.getString(R.string.user_general_store_chain), tvMerchantType.text.toString())
            etVerificationCode.setText(requestCode(etUserName, tvVerificationCode, "13912345678", "86"))
            etNickName.setText("Noodle HQ")
            storeNameTv.setText("Noodle Street")
            etPassword.setText("secret123")
            ivCheck.performClick()
            idleUntil { true }
            tvRegister.performClick()
        }
        idleUntil { true }
        (register.supportFragmentManager.findFragmentByTag("light_meal_dialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.cl_heavy_meal).performClick()
        idleUntil { !authenticator.token().isNullOrBlank() }

        // Store type 2 is what the server returns for the chain head office registered above, and
        // the app then opens ChainStoresActivity.
        assertEquals(2, store.storeType())
        assertTrue(started<Activity>() is ChainStoresActivity)
        assertEquals("Noodle Street", store.storeName())
        // The nickname typed at registration shows up as the real name on the Mine tab.
        assertEquals("Noodle HQ", mineTab().findViewById<TextView>(R.id.tv_real_name).text.toString())
    }

    @Test
    fun aHongKongNumberRegistersUnderTheAreaCodeTheLoginOpensWith() {
        authenticator.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val login = open(LoginActivity::class.java)
        idleUntil { login.viewBinding().tvAreaCode.text.isNotEmpty() }
        // The login screen opens with +852 already selected, so the number typed next is
        // registered under that area code.
        assertEquals("+852", login.viewBinding().tvAreaCode.text.toString()) // Hong Kong: 8-digit phones
        login.viewBinding().etUserName.setText("51273001")
        login.viewBinding().tvRegister.performClick()
        val register = started<RegisterActivity>()
        with(register.viewBinding()) {
            idleUntil { tvAreaCode.text.isNotEmpty() }
            etVerificationCode.setText(requestCode(etUserName, tvVerificationCode, "51273001"))
            etNickName.setText("Tea Stall")
            storeNameTv.setText("Tea Stall")
            etPassword.setText("secret123")
            ivCheck.performClick()
            idleUntil { true }
            tvRegister.performClick()
        }
        idleUntil { register.supportFragmentManager.findFragmentByTag("light_meal_dialog") != null }
        val choice = register.supportFragmentManager.findFragmentByTag("light_meal_dialog") as? DialogFragment
        // If the choice dialog never appeared, the failure message is the latest toast, which
        // shows why the registration was refused.
        assertNotNull(latestToast(), choice) // not refused as a wrong phone number
        choice!!.requireView().findViewById<View>(R.id.cl_heavy_meal).performClick()
        idleUntil { !authenticator.token().isNullOrBlank() }

        // The phone is stored with its area code in front: "852" plus "51273001" gives
        // "85251273001".
        assertEquals("85251273001", authenticator.phone())
    }

    @Test
    fun aWrongNumberIsToldOnceThePhonePermissionIsAnswered() {
        val register = open(RegisterActivity::class.java)
        with(register.viewBinding()) {
            idleUntil { tvAreaCode.text.isNotEmpty() }
            etUserName.setText("1391234")
            tvRegister.performClick()
        }
        idleUntil { true }
        // The last PermissionInfoDialog is the one explaining the phone permission asked for by
        // the register tap.
        val explained = register.supportFragmentManager.fragments.filterIsInstance<PermissionInfoDialog>().last()
        clickText(explained.requireDialog().window!!.decorView, register.getString(R.string.allow))
        val asked = shadowOf(register).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // The permission result is passed to the activity by hand; the granted array holds one
        // entry for each requested permission.
        register.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idleUntil { latestToast() != null }

        // The seven-digit number is refused only after the permission is answered, and the screen
        // stays open.
        assertEquals(register.getString(R.string.order_please_enter_the_correct_phone_number), latestToast())
        assertFalse(register.isFinishing)
    }

    /**
     * Depth-first search: a TextView that doesn't match is not a ViewGroup, so its cast throws and
     * runCatching skips it; firstNotNullOf throws when no child matches, which a parent level also
     * skips, but at the top it fails the caller.
     */
    private fun View.findText(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).findText(text) }.getOrNull() } }

    @Test
    fun forgottenPasswordIsResetBySmsCode() {
        val login = open(LoginActivity::class.java)
        login.viewBinding().etUserName.setText("73456789")
        login.viewBinding().tvForgetPwd.performClick()
        val forget = started<ForgetPwdActivity>()
        with(forget.viewBinding()) {
            idleUntil { tvAreaCode.text.isNotEmpty() }
            assertEquals("73456789", etPhone.text.toString()) // the number typed on the login screen
            val code = requestCode(etPhone, tvVerificationCode, "73456789")
            // A code that is sure to be wrong is tried first, so the screen must refuse it and
            // stay open.
            etVerificationCode.setText(if (code == "000000") "111111" else "000000")
            etInputPwd.setText("newpass123")
            etInputPwdAgain.setText("newpass123")
            widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
            idleUntil { latestToast() == "wrong verification code" }
            assertFalse(forget.isFinishing)
            etVerificationCode.setText(code)
            // Each poll taps again, because a second tap soon after the first one is ignored; the
            // loop ends once the screen finishes.
            idleUntil { widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick(); forget.isFinishing } // a tap past the double-tap guard
        }
        assertTrue(forget.isFinishing)
        // The old password no longer signs in; the new one does.
        assertEquals(null, loginByPassword("73456789", "secret123"))
        assertEquals("wrong phone number or password", latestToast())
        assertEquals(MainActivity::class.java.name, loginByPassword("73456789", "newpass123"))
    }

    /** Fills the change-password screen with the old password and the new one twice, and commits. */
    private fun sendPasswords(change: ChangePwdActivity, old: String, new: String, again: String) = change.apply {
        with(viewBinding()) {
            etPassword.setText(old)
            etNewPassword.setText(new)
            etNewPasswordAgain.setText(again)
            tvCommit.performClick()
        }
    }

    @Test
    fun passwordIsChangedFromTheMineTab() {
        com.belvazo.merchant.signIn("75678901") // a phone of its own: its password changes
        mineTab().click(R.id.tv_change_password)
        // started() takes its type from the ChangePwdActivity parameter of sendPasswords.
        val change = sendPasswords(started(), "secret123", "secret456", "secret456")
        idleUntil { change.isFinishing }
        assertTrue(change.isFinishing)
        // The old password is no longer the one to change from; the new one signs in.
        ARouter.getInstance().build("/user/ChangePwdActivity").navigation()
        val again = sendPasswords(started(), "secret123", "secret789", "secret789")
        // Giving the old password as the original is now refused, so the screen stays open.
        idleUntil { latestToast() == "wrong original password" }
        assertFalse(again.isFinishing)
        assertEquals(MainActivity::class.java.name, loginByPassword("75678901", "secret456"))
    }

    @Test
    fun twoDifferentNewPasswordsAreRefused() {
        signIn()
        ARouter.getInstance().build("/user/ChangePwdActivity").navigation()
        val change = sendPasswords(started(), "secret123", "secret456", "secret789")
        idleUntil { latestToast() != null }
        assertFalse(change.isFinishing)
        assertEquals(change.getString(R.string.liangcishurumimabuyizhi), latestToast())
    }

    @Test
    fun phoneIsBoundFromTheMineTab() {
        com.belvazo.merchant.signIn("51235281") // a phone of its own: it is bound away
        // The store id is kept so that after binding it can be compared with the stores each phone
        // reaches.
        val boundStore = store.businessId()
        mineTab().click(R.id.tv_change_password)
        // The password is first changed to secret456, so the logins below can tell the account's
        // password apart from the starting one.
        val change = sendPasswords(started(), "secret123", "secret456", "secret456")
        idleUntil { change.isFinishing }
        mineTab().click(R.id.tv_phone)
        val bind = started<BindPhoneActivity>()
        with(bind.viewBinding()) {
            val code = requestCode(etPhone, tvVerificationCode, "51235282")
            // A code that is sure to be wrong is tried first; the screen must refuse it before the
            // real code is typed.
            etVerificationCode.setText(if (code == "000000") "111111" else "000000")
            tvBind.performClick()
            idleUntil { latestToast() == "wrong verification code" }
            assertEquals("wrong verification code", latestToast())
            etVerificationCode.setText(code)
            tvBind.performClick()
        }
        idleUntil { bind.isFinishing }
        assertTrue(bind.isFinishing)
        assertEquals("85251235282", authenticator.phone())
        // The new phone signs in with the account's password to the same store; the old one opens a new store.
        assertEquals(null, loginByPassword("51235282", "secret123"))
        assertEquals("wrong phone number or password", latestToast())
        assertEquals(MainActivity::class.java.name, loginByPassword("51235282", "secret456"))
        // The new phone reaches the same store as before the binding.
        assertEquals(boundStore, store.businessId())
        assertEquals(MainActivity::class.java.name, loginByPassword("51235281", "secret456"))
        // The old phone still signs in with secret456, and this assertion requires a different
        // store id from the bound one.
        assertTrue(boundStore != store.businessId())
    }

    @Test
    fun emptyPhoneIsRefusedWhenBinding() {
        signIn()
        ARouter.getInstance().build("/user/BindPhoneActivity").navigation()
        val bind = started<BindPhoneActivity>()
        // Only the code is filled and the phone is left empty, so the refusal comes from the
        // missing phone.
        bind.viewBinding().etVerificationCode.setText("123456")
        bind.viewBinding().tvBind.performClick()
        idleUntil { latestToast() != null }
        assertFalse(bind.isFinishing)
        assertEquals(bind.getString(R.string.qingshurushoujihao), latestToast())
    }

    @Test
    fun logoutFromSettingsEndsTheSession() {
        signIn()
        mineTab().click(R.id.tv_settings)
        val settings = started<UserSettingsActivity>()
        settings.viewBinding().tvLogout.performClick()
        idleUntil { true }
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.tv_right).performClick()
        // Logout may finish asynchronously, so the token is polled until it is cleared.
        idleUntil { authenticator.token().isNullOrBlank() }

        assertTrue(authenticator.token().isNullOrBlank())
        // After logout the app starts the login screen, taken from the queue of started intents.
        assertTrue(started<Activity>() is LoginActivity)
    }

    /** Logs [token] out at the stand-in directly; answers the HTTP status (401: the token was no longer accepted). */
    private fun logOutAtTheServer(token: String?) =
        (URL(backend.baseUrl() + "/account/accuser/loginOut").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("token", token)
            // Reading responseCode is what sends the POST, with the token in a header named
            // "token".
            responseCode
        }

    @Test
    fun sessionEndedByTheServerLogsOutOnTheNextRequest() {
        val token = signIn().token
        logOutAtTheServer(token)
        // Opening the Mine tab makes the app send a request with the ended token, and that request
        // ends the local session.
        mineTab() // asks the store detail with the ended session
        idleUntil { authenticator.token().isNullOrBlank() }

        assertTrue(authenticator.token().isNullOrBlank())
        assertTrue(started<Activity>() is LoginActivity)
    }

    @Test
    fun h5PageBridgeOpensPagesClosesAndLogsOut() {
        signIn()
        ARouter.getInstance().build("/core/WebBrowseActivity").withString("url", "https://h5.shop.example/index").navigation()
        val page = started<Activity>()
        // The page's WebView holds the bridge under the name "injectedObject"; the test calls its
        // methods as page script would.
        val bridge = shadowOf(page.findWebView()).getJavascriptInterface("injectedObject") as AndroidInterface

        // The JSON gives a path and a day; the page opened puts the current token in the URL path
        // and sends day as a query parameter.
        bridge.jumpPage("""{"url":"chain_store/report","day":"1"}""")
        val url = started<Activity>().intent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("https://h5.shop.example/chain_store/report/${authenticator.token()}?") && url.endsWith("&day=1"))
        bridge.quitPage()
        // quitPage finishes the page activity the bridge belongs to.
        assertTrue(page.isFinishing)
        val token = authenticator.token()
        bridge.logout()
        idleUntil { authenticator.token().isNullOrBlank() }
        assertTrue(authenticator.token().isNullOrBlank())
        // 401 on the saved token shows the bridge's logout also ended the session at the server,
        // not only on the device.
        assertEquals(401, logOutAtTheServer(token))
    }

    private fun Activity.findWebView(): WebView {
        // Depth-first search through the window's views; the caller fails with a
        // NullPointerException when no WebView is found.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)!!
    }
}
