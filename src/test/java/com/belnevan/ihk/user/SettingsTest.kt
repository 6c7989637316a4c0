/*
 * Supplies answerPhotoRequest, which plays the user's part in the photo editor for any host that
 * started it for a result and returns the editor's result to that host. It also holds the settings
 * tests. SettingsTest reaches the Mine fragment through its ARouter route in a bare
 * FragmentActivity, then follows each click to the activity it starts with follow. The tests
 * assert on the started activity, its url extra, the signed-in user's avatar and the language held
 * by authenticator.
 */
package com.belnevan.ihk.user

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.core.ui.photo.EditPhotoActivity
import com.belnevan.ihk.ihkbusiness.ui.MainActivity
import com.belnevan.ihk.user.ui.settings.UserSettingsActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.ui.WebBrowseActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ui.PermissionInfoDialog
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import com.theartofdev.edmodo.cropper.CropImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.util.Locale
import javax.imageio.ImageIO

/**
 * Answers the photo editor that [host] started for a result as its user does: taps [source] (Camera
 * or Album), allows the permission the editor explains and the system asks for, takes or picks a
 * picture, takes the cropper's result and goes back.
 */
internal fun answerPhotoRequest(host: Activity, source: Int = R.string.core_photo_album) {
    // The same request intent is reused at the end to hand the editor's result back to the host's
    // pending request.
    val request = shadowOf(host).nextStartedActivityForResult.intent
    val edit = Robolectric.buildActivity(EditPhotoActivity::class.java, request).setup().get()
    val camera = source == R.string.core_camera
    clickText(edit.window.decorView, edit.getString(source))
    // Exactly one permission explanation dialog must be showing. Tapping its allow text leads to
    // the system request read from the shadow next.
    val explained = edit.supportFragmentManager.fragments.filterIsInstance<PermissionInfoDialog>().single()
    clickText(explained.requireDialog().window!!.decorView, edit.getString(R.string.allow))
    val asked = shadowOf(edit).lastRequestedPermission
    // Robolectric does not answer permission requests itself, so the permissions are granted on
    // the application and the callback is invoked directly.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
    edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    // The camera writes its picture where the editor asked; the album hands back the one picked.
    val photo = File(if (camera) edit.externalCacheDir else edit.cacheDir, if (camera) "temp.jpg" else "photo.png")
    ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo)
    // The camera result carries no data, because the picture is already in the file; the album
    // result carries the file's Uri.
    shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
        if (camera) null else Intent().setData(Uri.fromFile(photo)))
    // The crop result is delivered straight to the editor with the same file's Uri, so no cropper
    // activity runs.
    shadowOf(edit).callOnActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK,
        Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(photo)))
    // Backing out finishes the editor with whatever result it set, and that result is then
    // forwarded to the host.
    edit.onBackPressedDispatcher.onBackPressed()
    shadowOf(host).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    idleUntil { true }
}

/** The Mine tab and the settings it opens: avatar, language, policy pages, account cancellation. */
class SettingsTest : AppTest() {

    /** The Mine tab as MainActivity shows it (its route), in a plain host. */
    private fun mineTab(): Pair<FragmentActivity, View> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The cast fails if the route does not resolve to a Fragment.
        val mine = ARouter.getInstance().build("/user/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idleUntil { true }
        return host to mine.requireView()
    }

    private fun settings(phone: String): UserSettingsActivity {
        signIn(phone)
        val (host, mine) = mineTab()
        mine.findViewById<View>(R.id.tv_settings).performClick()
        // follow returns the activity the click started from the host.
        return follow(host) as UserSettingsActivity
    }

    /**
     * Clicks a settings row and returns the activity started from this settings screen.
     */
    private fun UserSettingsActivity.open(view: View): Activity {
        view.performClick()
        return follow(this)
    }

    @Test
    fun avatarIsChangedFromTheMineTab() {
        signIn("61234567")
        val (host, mine) = mineTab()
        mine.findViewById<View>(R.id.iv_head).performClick()
        answerPhotoRequest(host, R.string.core_camera)
        // The avatar counts as changed only once the user's avatar points under the backend's pull
        // address, meaning the upload finished.
        idleUntil(10000) { user.avatar().orEmpty().startsWith(backend.ossPullUrl()) }

        // A second sign-in returns the server's user record. Its avatar must equal the local one
        // and be fetchable with a non-empty body.
        val avatar = signIn("61234567").user.avatar
        assertEquals(user.avatar(), avatar)
        assertTrue(URL(avatar).readBytes().isNotEmpty())
    }

    @Test
    fun languageSwitchRestartsTheHomeInIt() {
        val settings = settings("62345678")
        settings.viewBinding().llLanguage.performClick()
        idleUntil { true }
        val dialog = ShadowDialog.getLatestDialog()
        // Picks the rb_zh option and confirms. The settings screen then starts the activity that
        // follow returns.
        dialog.findViewById<View>(R.id.rb_zh).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        val main = follow(settings)

        assertTrue(main is MainActivity)
        // The restarted home's configuration and the stored language "zh_CN" must agree.
        assertEquals(Locale.SIMPLIFIED_CHINESE, main.resources.configuration.locales[0])
        assertEquals("zh_CN", authenticator.language())
        val mineTab = main.findViewById<TextView>(R.id.home_bottom_3_text).text // the home's bottom bar
        // The regex checks for at least one CJK Unified Ideograph in the bottom bar's Mine label.
        assertTrue("not Chinese: $mineTab", Regex("[\u4e00-\u9fff]").containsMatchIn(mineTab))
    }

    @Test
    fun privacyPolicyAndAgreementOpenTheirPages() {
        val settings = settings("63456789")
        val policy = settings.open(settings.viewBinding().llPrivacyPolicy)
        val agreement = settings.open(settings.viewBinding().llProtocol)

        assertTrue(policy is WebBrowseActivity && agreement is WebBrowseActivity)
        // Only the start of each url extra is checked, so anything appended after it may vary.
        assertTrue(policy.intent.getStringExtra("url")!!.startsWith("https://www.vendor.example/privacypolicy"))
        assertTrue(agreement.intent.getStringExtra("url")!!.startsWith("https://www.vendor.example/agreement"))
    }

    @Test
    fun accountCancellationOpensItsH5Page() {
        val settings = settings("64567890")
        val page = settings.open(settings.viewBinding().accountCancellationTv)

        assertTrue(page is WebBrowseActivity)
        // The cancellation url embeds the current token and ends in a lang query parameter.
        assertTrue(page.intent.getStringExtra("url")!!.startsWith("https://h5.shop.example/app_logout/${authenticator.token()}?lang="))
    }
}
