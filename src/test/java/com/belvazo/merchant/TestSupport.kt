package com.belvazo.merchant

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.application.BaseApplication
import com.belnevan.mercer.core.extension.getLastClickTime
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the backend stand-in and points the app's base URL and OSS endpoint at it (before the Application is made).
 * The app builds its Retrofit client once per process, so every test class's stand-in takes the
 * port the first one got.
 */
fun startBackend(): BackendStandIn =
    BackendStandIn.start(System.getProperty("standin.port")?.toInt() ?: 0).also {
        System.setProperty("standin.port", it.baseUrl().substringAfterLast(':'))
        System.setProperty(BaseApplication.BASE_URL_PROPERTY, it.baseUrl() + "/")
        System.setProperty(BaseApplication.OSS_PUSH_PROPERTY, it.baseUrl())
        System.setProperty(BaseApplication.OSS_PULL_PROPERTY, it.ossPullUrl())
    }

/**
 * Base of the tests that run the app against the backend stand-in: one stand-in per test class,
 * and ARouter forgotten after each test (the app registers its route tables when it starts).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startStandIn() {
            backend = startBackend()
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = backend.stop()
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()
}

/**
 * Signs in with [phone] and a password as the login screen does (the login sends the network state
 * of the screen in front, so a plain screen is put there first).
 */
fun signIn(phone: String = "51234567") = runBlocking {
    Robolectric.buildActivity(Activity::class.java).setup()
    authenticator.login(852, phone, "secret123", "", true, "").single()!!
}

/** The text of the latest toast (utilcode's ToastUtils shows its text in a custom view). */
fun latestToast(): String? = ShadowToast.getLatestToast()?.view
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

/** The first view under [v] that shows [text]. */
fun findText(v: View, text: String): View? = when {
    v is TextView && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
    else -> null
}

/** Clicks the view showing [text] under [root], or the list row or clickable parent holding it. */
fun clickText(root: View, text: String) {
    var target: View = findText(root, text) ?: error("no view shows \"$text\"\n" + dumpViews(root))
    while (target.parent !is RecyclerView && target.parent is View && !target.hasOnClickListeners()) target = target.parent as View
    target.performClick()
    idleUntil { true }
}

/** The list row (a RecyclerView's child) holding the view that shows [text] under this view. */
fun View.rowOf(text: String): View {
    var row = findText(this, text) ?: error("no row shows $text")
    while (row.parent !is RecyclerView) row = row.parent as View
    return row
}

/** A cart bar's member view tapped: its member search dialog, once open. */
fun memberSearch(vip: View): Dialog {
    vip.performClick()
    idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.search_et) != null }
    return ShadowDialog.getLatestDialog()
}

/** In the member search dialog: [number] searched for, and the member found used. */
fun Dialog.useMember(number: String) {
    findViewById<EditText>(R.id.search_et).setText(number)
    findViewById<View>(R.id.search_btn).tappable().performClick()
    idleUntil { findViewById<View>(R.id.member_detail_layout).isShown }
    findViewById<View>(R.id.use_member_tv).performClick()
}

/** Runs the main looper until [done] is true or [timeoutMs] passed (requests run on other threads). */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}

/** The view once a tap on it counts: the app's click guard ignores a view's taps within 500 ms of its last, in real time. */
fun <T : View> T.tappable(): T = apply { idleUntil { System.currentTimeMillis() - getLastClickTime() > 500 } }

/** The manifest's launcher activity, created and resumed as the system would start it. */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: error("no MAIN/LAUNCHER activity in the manifest")
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/**
 * Follows the activities the app starts from [from] on, each created and resumed, and returns the
 * last one reached (the one after which nothing more is started within [timeoutMs]).
 */
fun follow(from: Activity, timeoutMs: Long = 3000): Activity {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var current = from
    while (true) {
        var next: android.content.Intent? = null
        idleUntil(timeoutMs) { app.nextStartedActivity?.also { next = it } != null }
        val intent = next ?: return current
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        current = Robolectric.buildActivity(cls, intent).setup().get()
    }
}

/** Draws the activity's whole window (decor view) into a PNG. Needs @GraphicsMode(NATIVE). */
fun Activity.screenshot(name: String): File {
    val root = window.decorView
    val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots")
    dir.mkdirs()
    val out = File(dir, "$name.png")
    FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return out
}

/** One line per view: indentation, class, id name, text (invisible views are left out). */
fun dumpViews(v: View, depth: Int = 0, out: StringBuilder = StringBuilder()): StringBuilder {
    if (v.visibility != View.VISIBLE) return out
    val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#" + v.id } else ""
    val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
    out.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        .append(if (id.isNotEmpty()) " @id/$id" else "").append(text)
        .append(" [${v.width}x${v.height}]").append('\n')
    if (v is ViewGroup) for (i in 0 until v.childCount) dumpViews(v.getChildAt(i), depth + 1, out)
    return out
}
