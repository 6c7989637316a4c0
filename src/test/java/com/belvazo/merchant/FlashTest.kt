/*
 * Starts the app from its launcher activity, with responses kept on the backend, and checks where
 * the start-up ad, the version check and the home banner lead. Each test stores a response for one
 * account and path with backend.keep, signs in as that account so the app's requests receive it,
 * launches, then follows or idles until an activity is started. nextStarted takes the next started
 * intent from Robolectric's queue without creating that activity.
 */
package com.belvazo.merchant

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.belnevan.ihk.ihkbusiness.bottom.BottomNavigationFragment
import com.belnevan.ihk.ihkbusiness.ui.FlashActivity
import com.belnevan.ihk.ihkbusiness.ui.MainActivity
import com.belnevan.ihk.ihkbusiness.ui.version.VersionActivity
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceManageActivity
import com.belnevan.mercer.core.ui.WebBrowseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** The start: splash, version check, start-up ad and the home banner ad with their in-app links. */
class FlashTest : AppTest() {

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun startUpAdOpensItsActivityPage() {
        // The account key is 852 followed by the phone signed in below, so only that login gets
        // this ad. Its entry has jumpType 1 and a web page as target.
        backend.keep("85281234567", "food/global/startAppAd", """{"displayDuration":5,"jumpOut":0,"adVersion":1,
            "respList":[{"advertiseName":"Spring sale","merchantImg":"","jumpType":1,"jumpTarget":"https://h5.shop.example/activity/7","sort":1}]}""")
        signIn("81234567")
        val flash = launch() as FlashActivity
        with(flash.viewBinding()) {
            // The skip text fills in once the ad is shown, so waiting on it means the ad has
            // loaded.
            idleUntil { tvSkip.text.isNotEmpty() }
            assertTrue(tvSkip.isVisible) // the ad can be skipped
            tvClickDetail.performClick()
        }
        // follow builds each activity started after the tap and returns the last one, here the web
        // page.
        val page = follow(flash)

        assertEquals(WebBrowseActivity::class.java, page.javaClass)
        assertEquals("https://h5.shop.example/activity/7", page.intent.getStringExtra("url"))
    }

    @Test
    fun startUpAdWithoutLinkStillLeadsOnWhenTapped() {
        // This ad shows for 1 second and has jumpType 0 with an empty target, so the tap has
        // nowhere to go.
        backend.keep("85251245001", "food/global/startAppAd", """{"displayDuration":1,"jumpOut":0,"adVersion":1,
            "respList":[{"advertiseName":"Spring sale","merchantImg":"","jumpType":0,"jumpTarget":"","sort":1}]}""")
        signIn("51245001")
        val flash = launch() as FlashActivity
        with(flash.viewBinding()) {
            idleUntil { tvSkip.text.isNotEmpty() }
            tvClickDetail.performClick()
        }
        // Three seconds of looper time cover the one-second display, so the countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertTrue(flash.isFinishing) // the countdown still leads on to the next screen
    }

    @Test
    fun newerVersionOpensTheVersionScreenAndItsDownloadPage() {
        backend.keep("85282345678", "admin/app/android/version",
            """{"versionName":"9.1","newChange":"Faster printing","envIdentification":2,"mustUpdate":false}""")
        signIn("82345678")
        // The kept versionName 9.1 makes the start open VersionActivity, which follow returns.
        val version = follow(launch()) as VersionActivity
        with(version.viewBinding()) {
            assertEquals("9.1", tvVersionName.text.toString())
            assertEquals("Faster printing", tvDesc.text.toString())
            tvUpdate.performClick()
        }
        // idleUntil { true } idles the main looper exactly once, letting the click's work run.
        idleUntil { true }

        assertEquals("https://www.vendor.example/download", nextStarted()!!.dataString)
    }

    @Test
    fun homeBannerAdLinksToItsScreen() {
        // The banner image is uploaded with a PUT to the backend's OSS pull address, so the banner
        // has a real PNG to load.
        val image = URL(backend.ossPullUrl() + "/banner.png")
        (image.openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            // Writes a 4x4 RGB PNG as the request body. Reading responseCode below is what sends
            // the request.
            outputStream.use { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
            responseCode
        }
        // The assertion at the end expects this entry, jumpType 2 with target 13, to open
        // PrintDeviceManageActivity.
        backend.keep("85283456789", "food/global/headAppAd", """{"maxCarouselNumber":1,"rotationInterval":3,"dayPopup":1,
            "popupSettings":1,"popupTime":1,"adVersion":1,
            "respList":[{"advertiseName":"Printers","merchantImg":"$image","jumpType":2,"jumpTarget":"13","sort":1}]}""")
        signIn("83456789")
        val main = follow(launch()) as MainActivity
        (main.supportFragmentManager.findFragmentById(com.belnevan.jpush.R.id.bottom) as BottomNavigationFragment)
            .viewBinding().llHome.performClick()
        // This waits up to 10000 ms instead of the default 5000, until the ad layout becomes
        // visible after the home tab is tapped.
        idleUntil(10000) { main.viewBinding().advertiseLayout.isVisible }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The picture view itself may have no listener, so the loop climbs its parents until one
        // has a click listener and taps that.
        var item: View = main.viewBinding().banner.findViewById<ImageView>(R.id.iv_picture)
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        idleUntil { true }

        // Only the started intent's class name is checked; the screen itself is not built.
        assertEquals(PrintDeviceManageActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
