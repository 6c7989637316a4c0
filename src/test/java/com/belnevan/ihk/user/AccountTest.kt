package com.belnevan.ihk.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.ihkbusiness.ui.MainActivity
import com.belnevan.ihk.user.ui.bind.BindPhoneActivity
import com.belnevan.ihk.user.ui.login.LoginActivity
import com.belnevan.ihk.user.ui.password.ChangePwdActivity
import com.belnevan.ihk.user.ui.password.ForgetPwdActivity
import com.belnevan.ihk.user.ui.settings.UserSettingsActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.web.AndroidInterface
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL

/** Account jobs: logging in by SMS code, passwords, phone binding, settings, session end, H5 bridge. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {
        private const val PHONE = "71234567"
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.belvazo.merchant.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    private fun signIn() = runBlocking {
        Robolectric.buildActivity(Activity::class.java).setup()
        authenticator.login(852, PHONE, "secret123", "", true, "").single()!!
    }

    /** Creates the activity of the next intent the app started. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(): T {
        var intent: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val cls = Class.forName(intent!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The Mine tab as MainActivity shows it (its route), in a plain host. */
    private fun mineTab(): View {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/user/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idleUntil { true }
        return mine.requireView()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idleUntil { true } }

    private fun latestToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /** Types the phone, asks for the SMS code and returns the code the stand-in sent. */
    private fun requestCode(phoneField: TextView, send: View, phone: String): String {
        phoneField.text = phone
        send.performClick()
        idleUntil { backend.smsCode("852$phone") != null }
        return backend.smsCode("852$phone")!!
    }

    /** Logs in by SMS code; returns the class of the screen the login opens (null: none). */
    private fun loginBySms(code: (String) -> String): String? {
        authenticator.clear()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.viewBinding()) {
            idleUntil { true }
            tvDialogAgree.performClick()
            ivCheck.performClick()
            tvLoginType.performClick()
            etVerificationCode.setText(code(requestCode(etUserName, tvVerificationCode, "72345678")))
            tvLogin.performClick()
        }
        var next: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next?.component?.className
    }

    @Test
    fun smsCodeLoginOpensTheStoreHome() {
        assertEquals(MainActivity::class.java.name, loginBySms { it })
        assertFalse(authenticator.token().isNullOrBlank())
    }

    @Test
    fun wrongSmsCodeStaysOnLogin() {
        val stays = loginBySms { if (it == "000000") "111111" else "000000" }

        assertEquals(null, stays)
        assertTrue(authenticator.token().isNullOrBlank())
        assertEquals("wrong verification code", latestToast())
    }

    @Test
    fun forgottenPasswordIsResetBySmsCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.viewBinding().etUserName.setText("73456789")
        login.viewBinding().tvForgetPwd.performClick()
        val forget = started<ForgetPwdActivity>()
        with(forget.viewBinding()) {
            etVerificationCode.setText(requestCode(etPhone, tvVerificationCode, "73456789"))
            etInputPwd.setText("newpass123")
            etInputPwdAgain.setText("newpass123")
            widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        }
        idleUntil { forget.isFinishing }
        assertTrue(forget.isFinishing)
    }

    @Test
    fun passwordIsChangedFromTheMineTab() {
        signIn()
        mineTab().click(R.id.tv_change_password)
        val change = started<ChangePwdActivity>()
        with(change.viewBinding()) {
            etPassword.setText("secret123")
            etNewPassword.setText("secret456")
            etNewPasswordAgain.setText("secret456")
            tvCommit.performClick()
        }
        idleUntil { change.isFinishing }
        assertTrue(change.isFinishing)
    }

    @Test
    fun twoDifferentNewPasswordsAreRefused() {
        signIn()
        ARouter.getInstance().build("/user/ChangePwdActivity").navigation()
        val change = started<ChangePwdActivity>()
        with(change.viewBinding()) {
            etPassword.setText("secret123")
            etNewPassword.setText("secret456")
            etNewPasswordAgain.setText("secret789")
            tvCommit.performClick()
        }
        idleUntil { latestToast() != null }
        assertFalse(change.isFinishing)
        assertEquals(change.getString(R.string.liangcishurumimabuyizhi), latestToast())
    }

    @Test
    fun phoneIsBoundFromTheMineTab() {
        signIn()
        mineTab().click(R.id.tv_phone)
        val bind = started<BindPhoneActivity>()
        with(bind.viewBinding()) {
            etVerificationCode.setText(requestCode(etPhone, tvVerificationCode, "74567890"))
            tvBind.performClick()
        }
        idleUntil { bind.isFinishing }
        assertTrue(bind.isFinishing)
        assertEquals("85274567890", authenticator.phone())
    }

    @Test
    fun emptyPhoneIsRefusedWhenBinding() {
        signIn()
        ARouter.getInstance().build("/user/BindPhoneActivity").navigation()
        val bind = started<BindPhoneActivity>()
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
        idleUntil { authenticator.token().isNullOrBlank() }

        assertTrue(authenticator.token().isNullOrBlank())
        assertTrue(started<Activity>() is LoginActivity)
    }

    @Test
    fun sessionEndedByTheServerLogsOutOnTheNextRequest() {
        val token = signIn().token
        (URL(backend.baseUrl() + "/account/accuser/loginOut").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("token", token)
            responseCode
        }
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
        val bridge = shadowOf(page.findWebView()).getJavascriptInterface("injectedObject") as AndroidInterface

        bridge.jumpPage("""{"url":"chain_store/report","day":"1"}""")
        val url = started<Activity>().intent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("https://h5.shop.example/chain_store/report/${authenticator.token()}?") && url.endsWith("&day=1"))
        bridge.quitPage()
        assertTrue(page.isFinishing)
        bridge.logout()
        idleUntil { authenticator.token().isNullOrBlank() }
        assertTrue(authenticator.token().isNullOrBlank())
    }

    private fun Activity.findWebView(): WebView {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)!!
    }
}
