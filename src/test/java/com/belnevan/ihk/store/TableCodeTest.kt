package com.belnevan.ihk.store

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.information.StoreInformationActivity
import com.belnevan.ihk.store.ui.settings.StoreSettingsActivity
import com.belnevan.ihk.store.ui.table.TableInfoActivity
import com.belnevan.ihk.user.ui.login.LoginActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * The media store as a device has it: it takes album pictures of the wildcard image type utilcode
 * saves them under (Robolectric's fake wants an exact type).
 */
private fun deviceMediaStore() {
    val media = Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = media.insert(uri, values?.apply {
            if (getAsString(MediaStore.MediaColumns.MIME_TYPE) == "image/*") put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        })
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = media.query(uri, p, s, a, o)
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = media.update(uri, v, s, a)
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = media.delete(uri, s, a)
        override fun getType(uri: Uri) = media.getType(uri)
        override fun openFile(uri: Uri, mode: String) = media.openFile(uri, mode)
    }.apply { attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = MediaStore.AUTHORITY }) })
}

/** The link a QR code picture reads. */
private fun Bitmap.code(): String {
    val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
    return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
}

/** The link of the code the table's detail shows. */
private fun TableInfoActivity.shownCode() = (viewBinding().tableQrcodeIv.drawable as BitmapDrawable).bitmap.code()

/** The link of the poster the detail's download button saves in the album. */
private fun TableInfoActivity.savedPoster(): String {
    ShadowToast.reset()
    clickText(viewBinding().root, getString(R.string.store_download))
    idleUntil { latestToast() != null }
    assertEquals(getString(R.string.toast_caozuochenggong), latestToast())
    val album = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val saved = contentResolver.query(album, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use { it.moveToLast(); it.getLong(0) }
    return contentResolver.openInputStream(ContentUris.withAppendedId(album, saved)).use(BitmapFactory::decodeStream).code()
}

/** Job 63: a table's QR code, from the hub's table management: shown, saved, printed on a Bluetooth label printer. */
@Config(qualifiers = "w400dp-h3000dp")
class TableCodeTest : AppTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved picture is read back
    fun aTableCodeIsShownSavedAndPrinted() {
        val tables = openStoreHub().openTablesWith("Hall", "T7", seats = 4)
        clickText(tables.viewBinding().root, "T7")
        val code = follow(tables) as TableInfoActivity
        idleUntil { code.viewBinding().tableAreaNameTv.text.isNotEmpty() }
        assertEquals("Hall-T7", code.viewBinding().tableAreaNameTv.text.toString())
        assertNotNull(code.viewBinding().tableQrcodeIv.drawable)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        deviceMediaStore()
        // The picture saved in the album and the code shown are read as the table's link, of a table outside the default area.
        val link = runBlocking { ApiLocator.get(StoreApi::class.java).queryTableArea().result!!.single { it.areaName == "Hall" }.seatList.single().codeUrl }
        assertTrue(link.endsWith("&open_type=0"))
        assertEquals(link, code.savedPoster())
        assertEquals(link, code.shownCode())

        // A label printer (an imaging device) turns up while the list of printers is open.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        clickText(code.viewBinding().root, code.getString(R.string.daying))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(printer).setName("XP-460B")
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
        code.sendBroadcast(android.content.Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))
        idleUntil { findText(ShadowDialog.getLatestDialog().window!!.decorView, "XP-460B") != null }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "XP-460B")

        // What the label printer received: one label holding the code's image.
        val label = ReflectionHelpers.getField<Any>(BluetoothHelp, "labelPrinter")
        val sink = shadowOf(ReflectionHelpers.getField<BluetoothSocket>(label, "mBtSocket")).outputStreamSink
        val sent = StringBuilder()
        idleUntil(15000) {
            while (sink.available() > 0) sent.append(sink.read().toChar())
            sent.endsWith("^XZ\n")
        }
        assertTrue(sent.startsWith("GAP "))
        assertTrue(sent.contains("^GFA,"))

        // The front desk's table (the default area's) opens the welcome page as the front desk: open_type=1.
        val list = tables.viewBinding().tableRecyclerView
        (0 until list.childCount).map(list::getChildAt).single { it.findViewById<TextView>(R.id.seat_name_tv)?.text?.toString() == "\u524d\u67b1" }.performClick()
        val desk = follow(tables) as TableInfoActivity
        idleUntil { desk.viewBinding().tableQrcodeIv.drawable != null }
        assertTrue(desk.shownCode().endsWith("&open_type=1"))
        assertEquals(desk.shownCode(), desk.savedPoster())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved picture is read back
    fun inLiteModeTheStoresOwnCodeIsShownAndSaved() {
        val hub = openStoreHub("51235161")
        // The store renamed on its profile, as a person does.
        val info = hub.tap("Stand-in store") as StoreInformationActivity
        info.viewBinding().tvStoreName.performClick()
        idleUntil { info.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (info.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
        dialog.findViewById<EditText>(R.id.et_name).setText("Harbour Cafe")
        clickText(dialog, info.getString(R.string.queding))
        idleUntil { info.viewBinding().tvStoreName.text.toString() == "Harbour Cafe" }
        val settings = hub.tap(hub.getString(R.string.dianpuguanli)) as StoreSettingsActivity
        runBlocking { authenticator.editStoreWorkStatus(0).first() } // the business model is switched while the store is closed
        settings.viewBinding().clBusinessModel.performClick()
        assertTrue(follow(settings) is LoginActivity) // a new business model takes a new sign-in
        val lite = openStoreHub("51235161")
        val code = lite.tap(lite.getString(R.string.store_table_code_manage_title)) as TableInfoActivity
        idleUntil { code.viewBinding().tableAreaNameTv.text.isNotEmpty() }
        assertEquals("Harbour Cafe", code.viewBinding().tableAreaNameTv.text.toString()) // its current name, not its sign-up one

        // The code, shown and saved, is the store's own ordering link: its welcome page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        deviceMediaStore()
        assertTrue(code.shownCode().endsWith("/welcome?bus_id=${store.businessId()}"))
        assertEquals(code.shownCode(), code.savedPoster())
    }

    @Test
    fun tableCodesPickedInEditAreSavedTogether() {
        val tables = openStoreHub("51234063").openTablesWith("Hall", "T8", seats = 2)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        deviceMediaStore()
        clickText(tables.viewBinding().widgetTopNavigation, tables.getString(R.string.bianji))
        clickText(tables.viewBinding().tableRecyclerView, "T8")
        clickText(tables.viewBinding().bottomLayout, tables.getString(R.string.store_download_qr_code))
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); latestToast() != null } // the loading shows half a second

        assertEquals(tables.getString(R.string.toast_caozuochenggong), latestToast())
    }
}
